/*
 * Serializable pair of one DTOElipsoid and one DTODatum, passed around as a single unit; both
 * references are stored as given and may be null.
 */
package com.zallavia.compassmaps.areaforland;

import java.io.Serializable;

public class DTOHequychieuperson implements Serializable{

	/**
	 * Serializing this object also writes both members, which are Serializable themselves.
	 */
	private static final long serialVersionUID = 4L;
	private DTOElipsoid elipsoid;
	private DTODatum datum;
	public DTOHequychieuperson(DTOElipsoid elipsoid, DTODatum datum) {
		this.elipsoid = elipsoid;
		this.datum = datum;
	}
	public DTODatum getDatum() {
		return datum;
	}
	public DTOElipsoid getElipsoid() {
		return elipsoid;
	}
	public void setDatum(DTODatum datum) {
		this.datum = datum;
	}
	public void setElipsoid(DTOElipsoid elipsoid) {
		this.elipsoid = elipsoid;
	}
	
}
