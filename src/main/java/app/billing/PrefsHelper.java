/*
 * Stores and reads single values in one private SharedPreferences file named after the app
 * package. putValue picks the typed setter from the value's runtime class, and getValue picks the
 * typed getter from the default's class. Reads must therefore pass a default of the same type that
 * was written.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public static String getPrefsName(Context context){
        return context.getPackageName()+"_prefs";
    }
    public static void putValue(Context context,String key,Object value) {
        SharedPreferences preferences=context.getSharedPreferences(getPrefsName(context),Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Any other type falls through to the last branch and is stored as its toString text.
        if(value instanceof String){
            editor.putString(key,(String)value);
        }else if(value instanceof Integer) {
            editor.putInt(key,(Integer)value);
        }else if(value instanceof Float) {
            editor.putFloat(key, (Float) value);
        }else if(value instanceof Long) {
            editor.putLong(key, (Long)value);
        }else if(value instanceof Boolean) {
            editor.putBoolean(key, (Boolean)value);
        }else
            editor.putString(key,value.toString());
        // apply writes to disk asynchronously, but the in-memory preferences already hold the
        // value for the next getValue.
        editor.apply();
    }
    public static Object getValue(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE);
        if(defaultValue instanceof String){
            return sp.getString(key, (String)defaultValue);
        }else if(defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer)defaultValue);
        }else if(defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean)defaultValue);
        }else if(defaultValue instanceof Float) {
            return sp.getFloat(key, (Float)defaultValue);
        }else if(defaultValue instanceof Long) {
            return sp.getLong(key, (Long)defaultValue);
        }
        // Null when the default is null or of a type not handled above.
        return null;
    }
}
