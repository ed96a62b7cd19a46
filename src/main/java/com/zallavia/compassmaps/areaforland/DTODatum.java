/*
 * Serializable value object holding a name and seven doubles: three translations, three rotations
 * and a scale factor. Callers reach them through short accessors: dx, dy and dz for the
 * translations, wx, wy and wz for the rotations, and m for the scale. Values are stored as given,
 * with no unit or range check, and nothing here applies them to coordinates.
 */
package com.zallavia.compassmaps.areaforland;

import java.io.Serializable;

public class DTODatum implements Serializable {
	/**
	 * Same literal as in DTOElipsoid, DTOGoc, DTOListCalcS and DTOPointblh; changing it makes
	 * instances serialized earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 8893776842254106407L;

	private String name;
	private double translationX;
	private double translationY;
	private double translationZ;
	private double rotationX;
	private double rotationY;
	private double rotationZ;
	private double scaleFactor;

	/**
	 * Keep this order of the three rotations and the scale factor: all four are plain doubles, so
	 * a swap still compiles.
	 */
	public DTODatum(String name, double translationX, double translationY, double translationZ, double rotationX,
			double rotationY, double rotationZ, double scaleFactor) {
		this.name = name;
		this.translationX = translationX;
		this.translationY = translationY;
		this.translationZ = translationZ;
		this.rotationX = rotationX;
		this.rotationY = rotationY;
		this.rotationZ = rotationZ;
		this.scaleFactor = scaleFactor;

	}
	
	public double getdx() {
		return translationX;
	}

	public double getdy() {
		return translationY;
	}

	public double getdz() {
		return translationZ;
	}

	public double getm() {
		return scaleFactor;
	}

	public String getname() {
		return name;
	}

	
	public double getwx() {
		return rotationX;
	}

	
	public double getwy() {
		return rotationY;
	}

	
	public double getwz() {
		return rotationZ;
	}

	public void setdx(double translationX) {
		this.translationX = translationX;
	}

	public void setdy(double translationY) {
		this.translationY = translationY;
	}

	public void setdz(double translationZ) {
		this.translationZ = translationZ;
	}

	public void setm(double scaleFactor) {
		this.scaleFactor = scaleFactor;
	}

	public void setname(String name) {
		this.name = name;
	}

	public void setwx(double rotationX) {
		this.rotationX = rotationX;
	}

	public void setwy(double rotationY) {
		this.rotationY = rotationY;
	}

	public void setwz(double rotationZ) {
		this.rotationZ = rotationZ;
	}

	public String toString()
	{
		// Prints the name, then all seven numbers in constructor order separated by "; ". For
		// example, name "D" with values 1 to 7 gives "D(1.0; 2.0; 3.0; 4.0; 5.0; 6.0; 7.0)".
		return name+"("+translationX+"; "+translationY+"; "+translationZ+"; "+rotationX+"; "+rotationY+"; "+rotationZ+"; "+scaleFactor+")";
	}
}
