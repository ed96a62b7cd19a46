/*
 * Serializable value object pairing a name with two doubles, semiMajorAxis and flattening, which
 * are read through geta and getf and stored as given, with no check on range or sign.
 */
package com.zallavia.compassmaps.areaforland;

import java.io.Serializable;

public class DTOElipsoid implements Serializable
{
	/**
	 * Shares its literal with DTODatum; changing it breaks reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 8893776842254106407L;
	private String name;
	private double semiMajorAxis;
	private double flattening;
	
	public DTOElipsoid(String name, double semiMajorAxis, double flattening) 
	{
		this.name = name;
		this.semiMajorAxis = semiMajorAxis;
		this.flattening = flattening;
	}
	
	public double geta() {
		return semiMajorAxis;
	}
	public double getf() {
		return flattening;
	}
	public String getname() {
		return name;
	}
	public void seta(double semiMajorAxis) {
		this.semiMajorAxis = semiMajorAxis;
	}
	public void setf(double flattening) {
		this.flattening = flattening;
	}
	public void setname(String name) {
		this.name = name;
	}
	
	
}
