/*
 * Supplies fixed connection settings and phone-number length bounds through static methods. It
 * passes keyed string lookup, encoding and decoding straight to native methods with the same
 * arguments.
 */
package ro.velverex.android.clevertaxi.extension;

public class Defines {
	static final boolean live = true;
	public static int PORT(){
		return 3009;
	}
	public static String WEBSERVICE(){
		return "http://app2.cabservice.example/";
	}
	public static String SOCKET(){
		return "cabservice.example";
	}
	public static String FOLDER(){
		return ".CabService";
	}
	public static int MIN_NUMBER_LENGTH(){
		return 10;
	}	
	public static int MAX_NUMBER_LENGTH(){
		return 15;
	}	
	public static String getString(int key){
		return getStringJNI(key);
	}
	public static byte[] encode(String nativeStr){
			return encodeJNI(nativeStr);
	}
	public static byte[] decode(String encStr){
			return decodeJNI(encStr);
	}

	static native String getStringJNI(int key);

	static native byte[] encodeJNI(String nativeStr);

	static native byte[] decodeJNI(String encStr);

	static {
		// Runs once when the class is first initialised, so the native library is loaded before
		// any JNI method can be called; if loading fails, the class cannot be used.
		System.loadLibrary("as-jni");
	}
}
