/*
 * Serializable record tying a nationalName and a provinceName to three numbers, mDo, mPhut and
 * mGiay, laid out as int, int and double like DTOGoc's fields. Unlike DTOGoc, it has no method
 * folding them into a single value, so callers must combine the parts themselves.
 */
package com.zallavia.compassmaps.areaforland;

import java.io.Serializable;

public class DTOlatitudepiviot implements Serializable {
	/**
	 * A different literal from the 8893776842254106407L shared by other classes here; changing it
	 * breaks reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 5L;
	private String nationalName;
	private String provinceName;
	private int mDo;
	private int mPhut;
	private double mGiay;

	public DTOlatitudepiviot(String nationalName, String provinceName, int mDo, int mPhut, double mGiay) {
		this.nationalName = nationalName;
		this.provinceName = provinceName;
		this.mDo = mDo;
		this.mPhut = mPhut;
		this.mGiay = mGiay;
	}

	public String getNationalName() {
		return nationalName;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public int getmDo() {
		return mDo;
	}

	public double getmGiay() {
		return mGiay;
	}

	public int getmPhut() {
		return mPhut;
	}

	public void setNationalName(String nationalName) {
		this.nationalName = nationalName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public void setmDo(int mDo) {
		this.mDo = mDo;
	}

	public void setmGiay(double mGiay) {
		this.mGiay = mGiay;
	}

	public void setmPhut(int mPhut) {
		this.mPhut = mPhut;
	}
}
