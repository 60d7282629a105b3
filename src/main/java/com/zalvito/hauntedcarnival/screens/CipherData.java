/*
 * Holds three public static byte arrays, payload, key and iv, and no methods. The class is final
 * and has only the implicit constructor, so it is used only through these fields. Each array is a
 * single shared instance for the whole program.
 */
package com.zalvito.hauntedcarnival.screens;

public final class CipherData {


	/**
	 * Because this field is public, static and not final, any class can replace the array or
	 * overwrite single bytes. Every later reader then sees that change, since no copy is made
	 * here.
	 */
	public static byte payload[] = new byte[] {
		(byte)54, (byte)-123, (byte)-40, (byte)-13, (byte)-31, (byte)97, (byte)-34, (byte)-81, (byte)-13, 
		(byte)4, (byte)50, (byte)43, (byte)43, (byte)87, (byte)34, (byte)2, (byte)5, 
		(byte)-74, (byte)46, (byte)-121, (byte)-67, (byte)-9, (byte)-40, (byte)7, (byte)96, (byte)-114, 
		(byte)54, (byte)-97, (byte)-80, (byte)79, (byte)105, (byte)-8, (byte)-82, (byte)-80, (byte)5, 
		(byte)117, (byte)-30, (byte)21, (byte)108, (byte)8, (byte)-2, (byte)-44, (byte)-97, (byte)0, 
		(byte)62, (byte)60, (byte)-33, (byte)91, (byte)2, (byte)-49, (byte)65, (byte)28, (byte)41, 
		(byte)123, (byte)24, (byte)-51, (byte)68, (byte)44, (byte)-116, (byte)76, (byte)-125, (byte)65, 
		(byte)99, (byte)-109, (byte)101, (byte)-61, (byte)10, (byte)87, (byte)-16, (byte)103, (byte)-33, 
		(byte)-45, (byte)24, (byte)-84, (byte)-30, (byte)72, (byte)-42, (byte)-118, (byte)107, (byte)65, 
		(byte)126, (byte)16, (byte)-117, (byte)4, (byte)-111, (byte)-98, (byte)-69, (byte)-117, (byte)-91, 
		(byte)-11, (byte)-99, (byte)65, (byte)-34, (byte)-90, (byte)58, (byte)-35, (byte)-93, 
		(byte)100, (byte)-98, (byte)9, (byte)-99, (byte)105, (byte)36, (byte)-94, (byte)-126, (byte)-109, 
		(byte)-6, (byte)-16, (byte)-49, (byte)89, (byte)-21, (byte)77, (byte)-67, (byte)-33, (byte)-116, 
		(byte)-126, (byte)89, (byte)-21, (byte)90, (byte)70, (byte)-98, (byte)47, (byte)-63, (byte)-65, 
		(byte)80, (byte)-122, (byte)32, (byte)-106, (byte)10, (byte)-24, (byte)89, (byte)26, (byte)-87, 
		(byte)-66, (byte)-57, (byte)22, (byte)76, (byte)51, (byte)-77, (byte)-84, (byte)69, 
		(byte)-122, (byte)4, (byte)37, (byte)-94, (byte)68, (byte)67, (byte)123, (byte)-104, (byte)-116, 
		(byte)23, (byte)-2, (byte)-50, (byte)29, (byte)-97, (byte)-30, (byte)-18, (byte)21, (byte)71, 
		(byte)-63, (byte)-68, (byte)-12, (byte)17, (byte)88, (byte)-75, (byte)-8, (byte)92, (byte)-42, 
		(byte)84, (byte)99, (byte)59, (byte)106, (byte)38, (byte)-114, (byte)63, (byte)55, (byte)-28, 
		(byte)65, (byte)-37, (byte)93, (byte)61, (byte)-65, (byte)-128, (byte)-115, (byte)-72, (byte)-71, 
		(byte)-6, (byte)41, (byte)14, (byte)121, (byte)-72, (byte)-82, (byte)-66, (byte)61, 
		(byte)79, (byte)-88, (byte)63, (byte)57, (byte)-84, (byte)-62, (byte)-75, (byte)-85, (byte)119, 
		(byte)70, (byte)32, (byte)37, (byte)-32, (byte)10, (byte)104, (byte)-54, (byte)89, (byte)110, 
		(byte)17, (byte)-69, (byte)-98, (byte)-115, (byte)68, (byte)-115, (byte)109, (byte)-33, (byte)-16, 
		(byte)122, (byte)87, (byte)32, (byte)111, (byte)26, (byte)-54, (byte)-67, (byte)67, (byte)59, 
		(byte)-104, (byte)95, (byte)-36, (byte)-109, (byte)42, (byte)90, (byte)105, 
		(byte)89, (byte)106, (byte)-19, (byte)28, (byte)60, (byte)34, (byte)-63, (byte)-2, (byte)80, 
		(byte)-49, (byte)-31, (byte)29, (byte)80, (byte)62, (byte)85, (byte)-128, (byte)-37, 
		(byte)1, (byte)65, (byte)66, (byte)-81, (byte)-32, (byte)-37, (byte)-53, (byte)98, (byte)-87, 
		(byte)-91, (byte)-12, (byte)1, (byte)41, (byte)47, (byte)5, (byte)72, (byte)45, (byte)16, 
		(byte)78, (byte)-128, (byte)77, (byte)-16, (byte)-101, (byte)-56, 
		(byte)-51, (byte)113, (byte)85, (byte)-87, (byte)22, (byte)-116, (byte)-67, (byte)44, (byte)35, 
		(byte)-127, (byte)-126, (byte)-52, (byte)2, (byte)116, (byte)-23, (byte)22, (byte)81, (byte)31, 
		(byte)-117, (byte)-26, (byte)-112, (byte)37, (byte)57, (byte)62, (byte)-59, 
		(byte)114, (byte)35, (byte)-53, (byte)92, (byte)9, (byte)123, (byte)7, (byte)3, (byte)-2, 
		(byte)94, (byte)59, (byte)-27, (byte)30, (byte)-112, (byte)73, (byte)5, (byte)-3, (byte)26, 
		(byte)-44, (byte)3, (byte)72, (byte)-38, (byte)4, (byte)-42, (byte)-91, (byte)51, 
		(byte)-128, (byte)-105, (byte)8, (byte)-71, (byte)-98, (byte)102, (byte)66, (byte)82, (byte)15, 
		(byte)-106, (byte)122, (byte)-127, (byte)-92, (byte)-96, (byte)-12, (byte)-43, (byte)-62, 
		(byte)-115, (byte)59, (byte)-50, (byte)-113, (byte)7, (byte)-32, (byte)-77, (byte)2, (byte)-80, 
		(byte)39, (byte)-117, (byte)108, (byte)114, (byte)-97, (byte)-78, (byte)-119, 
		(byte)-48, (byte)-16, (byte)-76, (byte)88, (byte)-97, (byte)64, (byte)-30, (byte)-116, 
		(byte)-69, (byte)-34, (byte)74, (byte)-67, (byte)94, (byte)72, (byte)-117, 
		(byte)100, (byte)-41, (byte)-55, (byte)3, (byte)-14, (byte)18, (byte)-101, (byte)36, (byte)-53, 
		(byte)104, (byte)17, (byte)-40, (byte)-87, (byte)-19, (byte)26
	}; 
	
	
	/**
	 * Three bytes long. Like the other two arrays it is public, static and mutable, so any class
	 * can change its contents at runtime.
	 */
	public static byte key[] = new byte[] { 0, 0, 0 };
	
	/**
	 * Eleven bytes long. The (byte) casts on the negative entries change nothing, because each
	 * literal already fits the signed byte range of -128 to 127. Cast and bare entries therefore
	 * give the same values.
	 */
	public static byte iv[] = new byte[] {
		40, (byte)-124, (byte)-48, (byte)-128, (byte)-33, 98, (byte)-21, (byte)-119, (byte)-29, 48, 24 }; 


}
