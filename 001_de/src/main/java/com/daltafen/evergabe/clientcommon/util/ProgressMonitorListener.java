package com.daltafen.evergabe.clientcommon.util;

import javax.swing.JProgressBar;

public class ProgressMonitorListener {
	
	/**
	 * The bar always runs from 0 to 1000, so long maxima map onto int values: 3 of 8 shows 375.
	 */
	private static final int PROGRESS_BAR_RESOLUTION = 1000;
	private final JProgressBar progressBar;
	private final long maximum;
	private long currentProgress = 0;


	public ProgressMonitorListener(JProgressBar progressBar, long maximum) {
		this.maximum = maximum;
		progressBar.setValue(0);
		progressBar.setMinimum(0);
		progressBar.setMaximum(PROGRESS_BAR_RESOLUTION);
		this.progressBar = progressBar;
	}
	
	/**
	 * Increases the current progress by 1.
	 */
	void increase() {
		increase(1);
	}
	
	/**
	 * Increases the current progress by the given amount.
	 *
	 * @param amount The amount by which the progress should be increased.
	 */
	void increase(long amount) {
		// Progress stays within 0..maximum, and negative amounts decrease it. A maximum of 0 gives
		// 0.0/0.0 = NaN, which casts to 0.
		this.currentProgress = Math.clamp(this.currentProgress + amount, 0, this.maximum);
		double progressPercent = ((double) this.currentProgress / (double) this.maximum) * (double)PROGRESS_BAR_RESOLUTION;
		progressBar.setValue((int) progressPercent);
	}

}
