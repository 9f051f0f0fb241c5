// Stand-in for the PDF viewer's scroll callback (see com.github.barteksc.pdfviewer.PDFView): the
// page, how far through it, and the view's scroll offset in pixels.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
	void onPageScrolled(int page, float positionOffset, float scrollY);
}
