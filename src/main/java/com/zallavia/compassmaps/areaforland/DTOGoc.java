/*
 * Serializable angle kept as whole degrees, whole minutes and fractional seconds, and folded into
 * one float by toDecimalValues.
 */
package com.zallavia.compassmaps.areaforland;

import java.io.Serializable;

public class DTOGoc implements Serializable {
	private static final long serialVersionUID = 8893776842254106407L;
	int doGoc;
	int phut;
	double giay;

	public DTOGoc(int doGoc, int phut, double giay) {
		this.doGoc = doGoc;
		this.phut = phut;
		this.giay=giay;
	}
	
	public int getDoGoc() {
		return doGoc;
	}

	public double getGiay() {
		return giay;
	}

	public int getPhut() {
		return phut;
	}

	public void setDoGoc(int doGoc) {
		this.doGoc = doGoc;
	}

	public void setGiay(double giay) {
		this.giay = giay;
	}

	public void setPhut(int phut) {
		this.phut = phut;
	}

	//D + M/60 + S/3600
	public float toDecimalValues() {
		// phut / 60f forces float division, so minutes aren't cut to zero: 10, 30, 36 gives 10 +
		// 0.5 + 0.01 = 10.51. Each part adds with its own sign, so a negative angle needs every
		// part negative: -10, -30, 0 gives -10.5. The result keeps only float precision.
		return doGoc + phut / 60f + ((float) giay / (float) 3600);
	}
}
