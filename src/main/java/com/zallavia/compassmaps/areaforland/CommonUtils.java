/*
 * Static helpers for a land-area mapping screen. Point lists are shifted, measured and scaled so a
 * parcel fits a drawing surface. Degree/minute/second input is range-checked, and EditText input
 * filters and dialogs return user choices to a Handler as Message objects once OK is tapped.
 * Projection, datum, ellipsoid and unit settings are stored in and read back from the private
 * preferences file "MyPrefsFile", where saveLocalSetup, saveDatum and saveElipsoid write the keys
 * that loadLocalSetup, loadDatum and loadElipsoid read. Further helpers cover fixed-pattern number
 * formats, tolerance comparisons, azimuth wrapping and small UI tasks.
 */
package com.zallavia.compassmaps.areaforland;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Display;
import android.widget.EditText;
import android.widget.TabHost;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("deprecation")
public class CommonUtils {	
	/**
	 * Returns new points equal to each input point minus mocCanTim, leaving the input list
	 * untouched; e.g. (105, 210) minus (100, 200) gives (5, 10). The copies get z 0 and an empty
	 * name, so point names are not carried over.
	 */
	public static List<DTOPoint> tinhtienList(List<DTOPoint> listDTOPoints,DTOPoint mocCanTim){
		List<DTOPoint> newlist=new ArrayList<DTOPoint>();
		for (DTOPoint dtoPoint : listDTOPoints) {
			DTOPoint newpoint=new DTOPoint(dtoPoint.getX()-mocCanTim.getX(), dtoPoint.getY()-mocCanTim.getY(), 0, "");
			newlist.add(newpoint);
		}
		return newlist;
	}
	/**
	 * Chooses one uniform factor so the extent sizeMap fits inside Width x Height minus 30 pixels,
	 * then offsets every point by 15 (30/2 is integer division). The smaller axis ratio wins so
	 * both axes fit: Width 330, Height 430, size 100 x 200 gives scalex 3 and scaley 2, so scale 2
	 * and (50, 100) maps to (115, 215). If sizeMap is null or either extent is not positive, scale
	 * stays 0 and every point lands on (15, 15).
	 */
	public static List<DTOPoint> scaleList(List<DTOPoint> listDTOPoints,DTOPoint sizeMap,int Width, int Height){
		double scale=0;
		if(sizeMap!=null){
			if(sizeMap.getX()>0&&sizeMap.getY()>0){
				double scalex=(Width-30)/sizeMap.getX();
				double scaley=(Height-30)/sizeMap.getY();
				if(scalex<scaley){
					scale=scalex;
				}else{
					scale=scaley;
				}
			}
		}
		List<DTOPoint> newlist=new ArrayList<DTOPoint>();
		for (DTOPoint dtoPoint : listDTOPoints) {
			DTOPoint newpoint=new DTOPoint(dtoPoint.getX()*scale+30/2, dtoPoint.getY()*scale+30/2, 0, "");
			newlist.add(newpoint);
		}
		return newlist;
	}
	public static void alertNhapSoLieu(Context context){
		FileUtil.alertbox(context.getString(R.string.alert_textwarning), context.getString(R.string.alert_dulieukhongdung),context);
	}
	public static void alertNhapSoLieuPhamVi(Context context){
		FileUtil.alertbox(context.getString(R.string.alert_textwarning), context.getString(R.string.alert_vuotqua),context);
	}
	
	/**
	 * Each part is checked in turn and only the first failure shows the range alert: degrees must
	 * lie in [-180, 180], minutes in [0, 60) and seconds in [0, 60). For example 105 degrees 60
	 * minutes fails at the minute check. Minutes and seconds cannot be negative, so only the
	 * degree part may carry the sign.
	 */
	public static boolean alertNhapSoLieuPhamViKTT(int Do, int phut, double giay,Context context){
		if(Do<-180||Do>180){
			alertNhapSoLieuPhamVi(context);
			return false;
		}
		else{
			if(phut<0||phut>=60){
				alertNhapSoLieuPhamVi(context);
				return false;
			}
			else{
				if(giay<0||giay>=60){
					alertNhapSoLieuPhamVi(context);
					return false;
				}
			}
		}
		return true;
	}
	/**
	 * Applies exactly the same three range checks and alert as alertNhapSoLieuPhamViKTT.
	 */
	public static boolean alertNhapSoLieuPhamViMocBL(int Do, int phut, double giay,Context context){
		if(Do<-180||Do>180){
			alertNhapSoLieuPhamVi(context);
			return false;
		}
		else{
			if(phut<0||phut>=60){
				alertNhapSoLieuPhamVi(context);
				return false;
			}
			else{
				if(giay<0||giay>=60){
					alertNhapSoLieuPhamVi(context);
					return false;
				}
			}
		}
		return true;
	}
		/**
		 * Returning "" drops the whole inserted chunk, and null keeps it unchanged, so a paste
		 * with one disallowed character inserts nothing. Only single characters are tested here;
		 * how many dots or minus signs the field ends up with is not checked. The same holds for
		 * every filter below.
		 */
		public static final InputFilter filterDoubleNoSigne = new InputFilter() {
		    @Override
		    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		
		        for (int i = start; i < end; i++) {
		            if ("0123456789.".indexOf(source.charAt(i)) < 0) {
		                return "";
		            }
		        }
		        return null;
		    }
		};
		/**
		 * Like filterDoubleSigne, but a space is also allowed.
		 */
		public static final InputFilter filterDoubleSigneBL = new InputFilter() {
		    @Override
		    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		
		        for (int i = start; i < end; i++) {
		            if ("0123456789-. ".indexOf(source.charAt(i)) < 0) {
		                return "";
		            }
		        }
		        return null;
		    }
		};
	//Double
		public static final InputFilter filterDoubleSigne = new InputFilter() {
		    @Override
		    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		
		        for (int i = start; i < end; i++) {
		            if ("0123456789-.".indexOf(source.charAt(i)) < 0) {
		                return "";
		            }
		        }
		        return null;
		    }
		};
		
	//int
		public static final InputFilter filterIntSigne = new InputFilter() {
		    @Override
		    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		
		        for (int i = start; i < end; i++) {
		        	if("0123456789-".indexOf(source.charAt(i))<0){
		        		return "";
		        	}
		        }
		        return null;
		    }
		};
      public static final InputFilter  filterIntNoSigne=new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        
                for (int i = start; i < end; i++) {
                    if ("0123456789".indexOf(source.charAt(i)) < 0) {
                        return "";
                    }
                }
                return null;
                
            }
        };
      /**
       * Accepts only ASCII letters, digits, underscore and space, so accented letters and other
       * punctuation are rejected.
       */
      public static final InputFilter filterName = new InputFilter() {
  		@Override
  		public CharSequence filter(CharSequence source, int start, int end,
				Spanned dest, int dstart, int dend) {
			for (int i = start; i < end; i++) {
        		if ("0123456789_qwertyuiopasdfghjklzxcvbnm QWERTYUIOPASDFGHJKLZXCVBNM".indexOf(source.charAt(i)) < 0) {
        			return "";
        		}
        	}
        	return null;
		}
  	};

  	/**
  	 * Finds the first i whose threshold 122 * 2^i (that is, (2<<i)*61) reaches the distance and
  	 * returns 19 - i. For distance 500 the thresholds are 122, 244, 488 and 976, so i is 3 and the
  	 * result is 16. Any distance up to 122 gives 19. The last threshold, at i = 20, is 127,926,272
  	 * and still fits in an int. That step returns -1, and larger distances fall through to 1.
  	 */
  	public static int getZoomLevel(double distance)
  	{
  		for(int i=0;i<=20;i++)
  			if((2<<i)*61>=distance) 
  				return 19-i;
  		return 1;
  	}
  	
	/**
	 * Despite their names, x_max and y_max track the smallest coordinates and x_min and y_min the
	 * largest. The result is therefore (width, height) of the bounding box: points (2, 5) and (8,
	 * 1) give (6, 4). A null or empty list yields null, which scaleList accepts and treats as a
	 * zero scale.
	 */
	public static DTOPoint getSizeMap(List<DTOPoint> listPoints){
		if(listPoints!=null&& listPoints.size()>0){
			double x_max=listPoints.get(0).getX();
			double x_min=listPoints.get(0).getX();
			double y_max=listPoints.get(0).getY();
			double y_min=listPoints.get(0).getY();
			for(int i=0;i<listPoints.size();i++){
				if(listPoints.get(i).getX()<x_max) {
					x_max=listPoints.get(i).getX();
				}
				if(listPoints.get(i).getY()<y_max) {
					y_max=listPoints.get(i).getY();
				}
				if(listPoints.get(i).getX()>x_min) {
					x_min=listPoints.get(i).getX();
				}
				if(listPoints.get(i).getY()>y_min) {
					y_min=listPoints.get(i).getY();
				}
			}
			return new DTOPoint(x_min-x_max, y_min-y_max, 0,"");
		}else return null;
		
	}
	/**
	 * Returns the lower corner (smallest x, smallest y) of the bounding box, or null for a null or
	 * empty list. Passing this corner to tinhtienList moves the box corner to the origin.
	 */
	public static DTOPoint getMinMap(List<DTOPoint> listPoints){
		if(listPoints!=null&& listPoints.size()>0){
			double x_max=listPoints.get(0).getX();
			double y_max=listPoints.get(0).getY();
			for(int i=0;i<listPoints.size();i++){
				if(listPoints.get(i).getX()<x_max) {
					x_max=listPoints.get(i).getX();
				}
				if(listPoints.get(i).getY()<y_max) {
					y_max=listPoints.get(i).getY();
				}
			}
			return new DTOPoint(x_max, y_max, 0,"");
		}else{
			return null;
		}
		
	}
	
	/**
	 * Code 0 maps to "OK", 1 maps to "...", and any other value maps to "OFF".
	 */
	public static String getStatusGPS(int statusGPS){
		String statusAccuracy="OFF";
		if(statusGPS==0){
			statusAccuracy="OK";
		}else if(statusGPS==1){
			statusAccuracy="...";
		}
		return statusAccuracy;
	}
	@SuppressLint("NewApi")
	public static int getHeightScreen(Display display){
		int Height;
		Point size = new Point();
		display.getSize(size);
		Height = size.y;
		return Height;
	}
	
	@SuppressLint("NewApi")
	public static int getWithScreen(Display display){
		int Width;
		Point size = new Point();
		display.getSize(size);
		Width = size.x;
		return Width;
	}
	/**
	 * The list index is looked up with indexOf only when OK is tapped, so it reflects the list at
	 * that moment. It is the first equal element, or -1 if the item is gone. The dialog only
	 * reports the index in arg1; the Handler must do the removal. Cancel sends nothing.
	 */
	public static void callRemoveItem(final DTOListCalcS item, Context context,final Handler myHandler,final List<DTOListCalcS> listPointItems){
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setTitle(context.getString(R.string.lstdt_xoaphantu));
		alert.setMessage(context.getString(R.string.lstdt_thongbaoxoa));
		alert.setPositiveButton(context.getString(android.R.string.ok), new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Message msg=new Message();
				msg.arg1=listPointItems.indexOf(item);
				myHandler.sendMessage(msg);
			}
		});
		alert.setNegativeButton(context.getString(android.R.string.cancel), new DialogInterface.OnClickListener(){

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alert.show();
	}
	
		/**
		 * Same confirm-then-report flow as callRemoveItem, for DTOListMoc lists.
		 */
		public static void callRemoveListMoc(final DTOListMoc item, Context context,final Handler myHandler,final List<DTOListMoc> listPointItems){
			AlertDialog.Builder alert = new AlertDialog.Builder(context);
			alert.setTitle(context.getString(R.string.lstdt_xoaphantu));
			alert.setMessage(context.getString(R.string.lstdt_thongbaoxoa));
			alert.setPositiveButton(context.getString(android.R.string.ok), new DialogInterface.OnClickListener(){

				@Override
				public void onClick(DialogInterface dialog, int which) {
					Message msg=new Message();
					msg.arg1=listPointItems.indexOf(item);
					myHandler.sendMessage(msg);
				}
			});
			alert.setNegativeButton(context.getString(android.R.string.cancel), new DialogInterface.OnClickListener(){

				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alert.show();
		}
	/**
	 * Same flow as callRemoveItem, but the button labels are the fixed strings "Ok" and "Cancel"
	 * instead of the platform's localized ones.
	 */
	public static void callRemoveKtt(final DTOlatitudepiviot item, Context context,final Handler myHandler,final List<DTOlatitudepiviot> listPointItems){
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setTitle(context.getString(R.string.lstdt_xoaphantu));
		alert.setMessage(context.getString(R.string.lstdt_thongbaoxoa));
		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener(){

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Message ms=new Message();
				ms.arg1=listPointItems.indexOf(item);
				myHandler.sendMessage(ms);
				
			}
		});
		alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alert.show();
	}
	
	/**
	 * If the trimmed text is blank, OK does nothing. Otherwise type 0 writes the text into item's
	 * title and sends no message. Any other type writes the file name and then sends an empty
	 * Message to tell the Handler. There is no cancel button, so dismissing the dialog another way
	 * leaves item unchanged.
	 */
	public static void getPopupTitleAndFileName(Context context, String Title, String Message,ListItems item, final int type,final Handler myHandler){
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setTitle(Title);
		alert.setMessage(Message);
		final EditText input = new EditText(context);
		input.setFilters(new InputFilter[]{filterName});
		input.setSelection(input.getText().length());
		alert.setView(input);
		alert.setPositiveButton(context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				if(input.getText()!=null&&!"".equals(input.getText().toString().trim()))
				if(type==0){
					item.setTitle(input.getText().toString().trim());
				}else{
					item.setFileName(input.getText().toString().trim());
					myHandler.sendMessage(new Message());
				}
			}
		});
		alert.show();
	}
	/**
	 * On OK the Handler always gets a Message. obj holds the trimmed text, or is null when the
	 * field was blank, so receivers must handle a null obj. The caller's filter decides which
	 * characters can be typed.
	 */
	public static void getValuesFromPopup(Context context, String Title, String Message,final Handler myHandler,InputFilter filter){
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setTitle(Title);
		alert.setMessage(Message);
		final EditText input = new EditText(context);
		input.setFilters(new InputFilter[]{filter});
		input.setSelection(input.getText().length());
		alert.setView(input);
		alert.setPositiveButton(context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				if(input.getText()!=null&&!"".equals(input.getText().toString().trim())){
					Message ms=new Message();
					ms.obj=input.getText().toString().trim();
					myHandler.sendMessage(ms);
				}else{
					Message ms=new Message();
					myHandler.sendMessage(ms);
				}
			}
		});
		alert.show();
	}
	/**
	 * Double.toString renders whole numbers with a ".0" ending, which is removed: 5.0 becomes "5"
	 * while 5.25 stays "5.25".
	 */
	public static String convertDoubleToString(double value){
		String a=Double.toString(value);
		if(a.endsWith(".0")){
			a=a.replace(".0", "");
		}
		return a;
	}
	/**
	 * The field starts with value and the cursor at its end. A non-blank OK sends the trimmed text
	 * in obj together with index in arg1 and indexWChoose in arg2, so the Handler knows which
	 * entry to rename. A blank entry sends nothing.
	 */
	public static void getEditNamePointInList(Context context, String Title, String Message,final int index,final int indexWChoose,final Handler myHandler,String value){
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setTitle(Title);
		alert.setMessage(Message);
		final EditText input = new EditText(context);
		input.setFilters(new InputFilter[]{filterName});
		input.setText(value);
		input.setSelection(input.getText().length());
		alert.setView(input);
		alert.setPositiveButton(context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				if(input.getText()!=null&&!"".equals(input.getText().toString().trim())){
					Message msg=new Message();
					msg.obj=input.getText().toString().trim();
					msg.arg1=index;
					msg.arg2=indexWChoose;
					myHandler.sendMessage(msg);
				}
			}
		});
		alert.show();
	}
			/**
			 * As in getSizeMap, b_max and l_max end up holding the smallest B and L and b_min and
			 * l_min the largest. They are passed to ConverterUtils.getDistanceInMetre in the order
			 * min B, max B, min L, max L. A null or empty list returns 0.
			 */
			public static double getSizeMapFromListBL(List<DTOPointblh> listPoints){
				if(listPoints!=null&& listPoints.size()>0){
					double b_max=listPoints.get(0).getB();
					double b_min=listPoints.get(0).getB();
					double l_max=listPoints.get(0).getL();
					double l_min=listPoints.get(0).getL();
					for(int i=0;i<listPoints.size();i++){
						if(listPoints.get(i).getB()<b_max) {
							b_max=listPoints.get(i).getB();
						}
						if(listPoints.get(i).getL()<l_max) {
							l_max=listPoints.get(i).getL();
						}
						if(listPoints.get(i).getB()>b_min) {
							b_min=listPoints.get(i).getB();
						}
						if(listPoints.get(i).getL()>l_min) {
							l_min=listPoints.get(i).getL();
						}
					}
					return ConverterUtils.getDistanceInMetre(b_max, b_min, l_max, l_min);
				}else return 0;
				
			}
		/**
		 * commit writes synchronously. Any exception shows the generic bad-data alert instead of
		 * propagating.
		 */
		public static void saveMapType(Context context, boolean isSatellite){
			try {
				SharedPreferences settings = context.getSharedPreferences("MyPrefsFile",Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("configstatellite", isSatellite);
				editor.commit();
			} catch (Exception e) {
				CommonUtils.alertNhapSoLieu(context);
			}
		}
		public static void saveCali(Context context, int isSatellite){
			try {
				SharedPreferences settings = context.getSharedPreferences("MyPrefsFile",Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putInt("configcalibrated", isSatellite);
				editor.commit();
			} catch (Exception e) {
				CommonUtils.alertNhapSoLieu(context);
			}
		}

		 /**
		  * A null ellipsoid writes nothing. a and f are saved as Double.toString text so
		  * loadElipsoid can parse them back without float rounding.
		  */
		 public static void saveElipsoid(Context context, DTOElipsoid elipsoid){
	        	if(elipsoid!=null)
	        	try {
        		SharedPreferences settings = context.getSharedPreferences("MyPrefsFile",Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = settings.edit();
	        	editor.putString("hequychieuelipsoid", elipsoid.getname());
        		editor.putString("configelipsoida", Double.toString(elipsoid.geta()));
        		editor.putString("configelipsoidf", Double.toString(elipsoid.getf()));
		        editor.commit();
				} catch (Exception e) {
					FileUtil.alertbox(context.getString(R.string.alert_textwarning),context.getString(R.string.alert_dulieukhongdung), context);
				}
	        }
	        /**
	         * A null datum writes nothing. The name and seven parameters are stored as
	         * Double.toString text under the keys loadDatum reads.
	         */
	        public static void saveDatum(Context context,DTODatum datum){
	        	if(datum!=null)
	        	try {
	        		SharedPreferences settings = context.getSharedPreferences("MyPrefsFile",Context.MODE_PRIVATE);
	        		SharedPreferences.Editor editor = settings.edit();
		        	editor.putString("hequychieudatum", datum.getname());
	        		editor.putString("configdatumdx", Double.toString(datum.getdx()));
	        		editor.putString("configdatumdy", Double.toString(datum.getdy()));
	        		editor.putString("configdatumdz", Double.toString(datum.getdz()));
	        		editor.putString("configdatumwx", Double.toString(datum.getwx()));
	        		editor.putString("configdatumwy", Double.toString(datum.getwy()));
	        		editor.putString("configdatumwz", Double.toString(datum.getwz()));
	        		editor.putString("configdatumm", Double.toString(datum.getm()));
	        		editor.commit();
				} catch (Exception e) {
					alertNhapSoLieu(context);
				}
	        }
	        /**
	         * Unlike the other save methods, this one has no try/catch or null guard, so a null
	         * setup or a null Kinhtuyentruc or HequychieuNguoidung throws.
	         */
	        public static void saveLocalSetup(Context context, DTOLocalSetup dtolocalsetup){
	        	SharedPreferences settings = context.getSharedPreferences("MyPrefsFile",Context.MODE_PRIVATE);
	     		SharedPreferences.Editor editor = settings.edit();
	     		
	     		// The reference point is skipped when absent, so earlier saved values for it
	     		// remain. Coordinates are narrowed to float, which keeps about seven significant
	     		// digits: an X of 1234567.891 reads back as 1234567.875.
	     		if(dtolocalsetup.getMoccantim()!=null){
	     			editor.putFloat("moccantimX", (float) dtolocalsetup.getMoccantim().getX());
	     			editor.putFloat("moccantimY", (float) dtolocalsetup.getMoccantim().getY());
	     			editor.putFloat("moccantimB", (float) dtolocalsetup.getMoccantim().getB());
	     			editor.putFloat("moccantimL", (float) dtolocalsetup.getMoccantim().getL());
	     		}
	     		// Degree and minute are read back with Integer.parseInt, so their saved text must
	     		// be a plain integer.
	     		editor.putString("kinhtuyentrucDo", String.valueOf(dtolocalsetup.getKinhtuyentruc().getDoGoc()));
	     		editor.putString("kinhtuyentrucPhut", String.valueOf(dtolocalsetup.getKinhtuyentruc().getPhut()));
	     		editor.putString("kinhtuyentrucGiay", String.valueOf(dtolocalsetup.getKinhtuyentruc().getGiay()));
	     		editor.putString("muichieu", dtolocalsetup.getMuichieu());
	     		editor.putFloat("dolechx", (float)dtolocalsetup.getDolechX());
	     		editor.putFloat("dolechy", (float)dtolocalsetup.getDolechY());
	     		editor.putBoolean("kieuhhienthiXY", dtolocalsetup.isCoordiXY());
	     		editor.putFloat("docaomuocnuocbien", (float)dtolocalsetup.getDocaomucnuocbien());
	     		// The datum and ellipsoid are written and committed through their own editors
	     		// before this editor commits. If a later step throws, they are already stored
	     		// while the rest is not.
	     		saveDatum(context, dtolocalsetup.getHequychieuNguoidung().getDatum());
	        	saveElipsoid(context, dtolocalsetup.getHequychieuNguoidung().getElipsoid());
	        	editor.putString("unitgocname", dtolocalsetup.getUnitGName());
	        	editor.putString("unitdainame", dtolocalsetup.getUnitDaiName());
	        	editor.putFloat("unitgocvalue", (float)dtolocalsetup.getUnitGVal());
	        	editor.putFloat("unitdaivalue", (float)dtolocalsetup.getUnitDaiVal());
	        	editor.putFloat("scalefactor", (float)dtolocalsetup.getScaleFactor());
	        	editor.putString("projcsname", dtolocalsetup.getNamePROJCS());
	        	editor.commit();
	         }
	        
	 	  /**
	 	   * Missing keys give the name "WGS84" and all-zero parameters. parseDouble throws if a
	 	   * stored value is not numeric text.
	 	   */
	 	  public static DTODatum loadDatum(Context context){
			        SharedPreferences settings = context.getSharedPreferences("MyPrefsFile",Context.MODE_PRIVATE);
			        DTODatum datum=new DTODatum(
			        		settings.getString("hequychieudatum", "WGS84"),
			        		Double.parseDouble(settings.getString("configdatumdx", "0")),
			        		Double.parseDouble(settings.getString("configdatumdy", "0")), 
			        		Double.parseDouble(settings.getString("configdatumdz", "0")), 
			        		Double.parseDouble(settings.getString("configdatumwx", "0")), 
			        		Double.parseDouble(settings.getString("configdatumwy", "0")), 
			        		Double.parseDouble(settings.getString("configdatumwz", "0")), 
			        		Double.parseDouble(settings.getString("configdatumm", "0")));
			    	return datum;
	      }
	      /**
	       * Double.parseDouble accepts the trailing f in these default strings, so the defaults
	       * parse to 6378137.0 and 298.257223563.
	       */
	      public static DTOElipsoid loadElipsoid(Context context){
	        SharedPreferences settings = context.getSharedPreferences("MyPrefsFile",Context.MODE_PRIVATE);
	        DTOElipsoid elipsoid=new DTOElipsoid(
	        		settings.getString("hequychieuelipsoid", "WGS84"),
	        		Double.parseDouble(settings.getString("configelipsoida", "6378137.0f")),
	        		Double.parseDouble(settings.getString("configelipsoidf", "298.257223563f")));
	    	return elipsoid;
		}
		public static DTOHequychieuperson loadHequychieuNguoidung(Context context){
			return new DTOHequychieuperson(loadElipsoid(context), loadDatum(context));
		}
		/**
		 * Missing keys yield the defaults seen here: central meridian 105 degrees 0 minutes 0
		 * seconds, muichieu "3", dolechY 500000, scale factor 0 and unit values 1. The reference
		 * point is rebuilt with z 0 and an empty name.
		 */
		public static DTOLocalSetup loadLocalSetup(Context context) {
			SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
			float moccX = settings.getFloat("moccantimX", 0.0f);
			float moccY = settings.getFloat("moccantimY", 0.0f);
			float moccB = settings.getFloat("moccantimB", 0.0f);
			float moccL = settings.getFloat("moccantimL", 0.0f);
			DTOPoint dtoPoint = new DTOPoint(moccX, moccY, 0, "",moccB, moccL);
			int Do = Integer.parseInt(settings.getString("kinhtuyentrucDo", "105"));
			int phut = Integer.parseInt(settings.getString("kinhtuyentrucPhut", "0"));
			double giay = Double.parseDouble(settings.getString("kinhtuyentrucGiay", "0"));
			DTOGoc dtoGoc = new DTOGoc(Do, phut, giay);
			String muichieu= settings.getString("muichieu", "3");
			float docaomuocnuocbien = settings.getFloat("docaomuocnuocbien", 0.0f);
			float dolechX = settings.getFloat("dolechx", 0.0f);
			float dolechY = settings.getFloat("dolechy", 500000f);
			boolean kieuhhienthiXY = settings.getBoolean("kieuhhienthiXY", false);
			// Runs loadHequychieuNguoidung, which reopens the same preferences to read the datum
			// and ellipsoid.
			DTOLocalSetup dtolocalsetup = new DTOLocalSetup(dtoPoint, dtoGoc, muichieu, docaomuocnuocbien,dolechX, dolechY,kieuhhienthiXY,loadHequychieuNguoidung(context));
			dtolocalsetup.setUnitGName(settings.getString("unitgocname", "-"));
			dtolocalsetup.setUnitDaiName(settings.getString("unitdainame", "m"));
			dtolocalsetup.setNamePROJCS(settings.getString("projcsname", "-"));
			dtolocalsetup.setScaleFactor(settings.getFloat("scalefactor", 0f));
			dtolocalsetup.setUnitGVal(settings.getFloat("unitgocvalue", 1f));
			dtolocalsetup.setUnitDaiVal(settings.getFloat("unitdaivalue", 1f));
			return dtolocalsetup;
		}
		/**
		 * Returns true only for an active, connected, non-roaming network. Having no active
		 * network at all counts as offline.
		 */
		public static boolean haveInternet(Context context)
	    {
	      ConnectivityManager ConnectMgr = (ConnectivityManager)context
	          .getSystemService(Context.CONNECTIVITY_SERVICE);
	      NetworkInfo info = ConnectMgr.getActiveNetworkInfo();

	      if (info == null || !info.isConnected())
	      {
	        return false;
	      }
	      if (info.isRoaming())
	      {
	         // a roaming connection counts as no internet
	    	  return false;
	      }
	      return true;
	    }
		/**
		 * Each formatter is a new instance, because DecimalFormat is not thread-safe. US symbols
		 * force a '.' decimal separator whatever the device locale is. With this pattern 12345.6
		 * prints as "0012345.600".
		 */
		public static final DecimalFormat nf_numberDoubleXY(){
	    	DecimalFormat nf = new DecimalFormat("0000000.000");
    		nf.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
    		return nf;
	    }
		/**
		 * One decimal place, rounded half-even by DecimalFormat's default: 12.34 prints as "12.3".
		 */
		public static final DecimalFormat nf_numberGiay(){
	    	DecimalFormat nf = new DecimalFormat("0.0");
    		nf.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
    		return nf;
	    }
	    public static final DecimalFormat nf_numberDoubleBL(){
	    	DecimalFormat nf = new DecimalFormat("0.00");
	    	nf.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
	    	return nf;
	    }
	    public static final DecimalFormat nf_numberDoubleBL_Decimal(){
	    	DecimalFormat nf = new DecimalFormat("0.0000000");
	    	nf.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
	    	return nf;
	    }
	    /**
	     * Seven integer digits with no fraction, rounded: 12345.6 prints as "0012346".
	     */
	    public static final DecimalFormat nf_numberXY(){
	    	DecimalFormat nf = new DecimalFormat("0000000");
	    	nf.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
	    	return nf;
	    }
	    /**
	     * Keys are list positions. A point whose WGS84 B and L are both exactly 0 is converted
	     * from local XY with the saved local setup, and the result is written back into that
	     * point, so the caller's list is changed. Preferences are reread for each such point. A
	     * point that truly lies at 0,0 is converted again on every call.
	     */
	    public static Hashtable<Integer, DTOPointblh> getHs(final Context context,List<DTOPoint> listPointItem){
			Hashtable<Integer, DTOPointblh> listPointh=new Hashtable<Integer, DTOPointblh>();
			if(listPointItem!=null)
			for(int i=0;i<listPointItem.size();i++){
				DTOPoint point=listPointItem.get(i);
				if(point.getB_wgs84()==0.0&&point.getL_wgs84()==0.0){
					DTOPointblh pointBL=ConverterUtils.convertLocalXYtoWgs84BL(CommonUtils.loadLocalSetup(context), point);
					point.setB_wgs84(pointBL.getB());
					point.setL_wgs84(pointBL.getL());
				}
				listPointh.put(new Integer(i), new DTOPointblh(point.getB_wgs84(), point.getL_wgs84(), point.getName()));
			}
			return listPointh;
	    }
	    /**
	     * True when the two values differ by less than 0.01. There is no 360-degree wrap, so
	     * 359.995 and 0.0 compare unequal.
	     */
	    public static boolean isEqualApporoximate(double angle1,double angle2){
	    	double angle_0=Math.abs(angle1-angle2);
	    	if(angle_0<0.01){
    			return true;
    		}else{
    			return false;
    		}
	    }
	    /**
	     * Uses the distance from ConverterUtils.khoangcac2diem and calls the points equal when it
	     * is below 0.5.
	     */
	    public static boolean isEqualApporoximate(DTOPoint point1,DTOPoint point2){
	    	double distance=ConverterUtils.khoangcac2diem(point1, point2);
    		if(distance<0.5){
    			return true;
    		}else{
    			return false;
    		}
	    }
	    /**
	     * Box test on each axis, with the bound inclusive: a difference exactly equal to accuracy
	     * still counts as equal.
	     */
	    public static boolean isEqualApporoximate(float x_0, float y_0,float x1,float y1, float accuracy){
	    	if(Math.abs(x_0-x1)>accuracy||Math.abs(y_0-y1)>accuracy) return false;
	    	return true;
	    }	
	    /**
	     * Only one correction of 360 is applied. 350 + 20 gives 10, and -350 - 20 gives -10.
	     * Exactly 360 or -360 becomes 0, so a result from inputs in (-360, 360) with a small shift
	     * stays inside (-360, 360).
	     */
	    public static float shiftAzimuth(float angle,int shift){
	    	float angleShift=angle+shift;
    		if (angleShift>=360) {
    			angleShift=angleShift-360;
			}else if(angleShift<=-360){
				angleShift=angleShift+360;
			}
    		return angleShift;
	    }
	    /**
	     * Relaunches the activity with its own intent. overridePendingTransition(0, 0) around both
	     * finish and startActivity, along with FLAG_ACTIVITY_NO_ANIMATION, suppresses the close
	     * and open transitions so the restart looks like an in-place refresh.
	     */
	    public static void reload(Activity context){
	    	Intent intent=context.getIntent();
			context.overridePendingTransition(0, 0);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			context.finish();
			context.overridePendingTransition(0, 0);
			context.startActivity(intent);
	    }
	    /**
	     * Reads the "kieuhhienthiDegree" preference, returning 0 when it is absent.
	     */
	    public static int loadTypeDegree(Context context){
	    	SharedPreferences settings = context.getSharedPreferences("MyPrefsFile",Context.MODE_PRIVATE);
			return settings.getInt("kieuhhienthiDegree", 0);
	    }
	    /**
	     * All tabs are painted grey first and the current tab last, so the highlight overwrites
	     * the grey. This must be called again after each tab change.
	     */
	    public static void setTabColor(TabHost tabhost) {
	    	
		     for(int i=0;i<tabhost.getTabWidget().getChildCount();i++) 
		     {
 
		     tabhost.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#808080")); // unselected
		
		     } 
		     tabhost.getTabWidget().getChildAt(tabhost.getCurrentTab()).setBackgroundColor(Color.parseColor("#B43104")); // selected
		     }
	    /**
	     * The string is parsed as the whole URI, so it must be a complete address; ACTION_VIEW
	     * lets the system choose the app that opens it.
	     */
	    public static void gotoYoutube(Context context, String id){
	    	context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(id)));
	    }
	    /**
	     * Maps latitude, longitude and altitude into a DTOPointblh and copies the fix's accuracy.
	     * A null location returns null.
	     */
	    public static DTOPointblh updateWithNewLocation(Location location){
			if(location!=null) {
				DTOPointblh pointblh=new DTOPointblh(location.getLatitude(), location.getLongitude(), location.getAltitude());
				pointblh.setAccuracy(location.getAccuracy());
				return pointblh;
			}
			return null;
		}
}
