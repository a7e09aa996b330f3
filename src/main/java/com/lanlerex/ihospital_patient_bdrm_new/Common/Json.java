/*
 * Wraps an org.json JSONObject behind getters and setters that catch JSONException, log it under
 * the tag "com.cy.common.json", and return a default instead of throwing. Typed getters fall back
 * to 0, false, "" or an empty object, so a missing key and a stored default look the same. Nested
 * objects and arrays come back as new Json instances around the stored JSONObject itself, so
 * writes through them change this object. setBoolean and setLong do not catch, so their callers
 * must handle JSONException.
 */
package com.lanlerex.ihospital_patient_bdrm_new.Common;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Json {

    /**
     * Starts as an empty object, so every getter has something to read even when init fails to
     * parse.
     */
    private JSONObject _json = new JSONObject();

    public Json() {
        init("{}");
    }

    public Json(String jsonString) {
        init(jsonString);
    }

    /**
     * Wraps the argument without copying, so the caller and this instance share it. A null
     * argument is kept, and later calls then throw NullPointerException, which the getters do not
     * catch.
     */
    public Json(JSONObject json) {
        _json = json;
    }

    /**
     * On text that is not a JSON object, such as "[1,2]", the error is logged and _json keeps its
     * previous content.
     */
    public void init(String jsonString) {
        try {
            _json = new JSONObject(jsonString);
        } catch (JSONException e) {
            Log.e("com.cy.common.json", e.toString());
        }
    }

    public JSONObject get() {
        return _json;
    }

    /**
     * A missing key returns a new plain Object, not null. A JSON null value comes back as
     * JSONObject.NULL.
     */
    public Object get(String key) {
        Object object = new Object();
        try {
            object = _json.get(key);
        } catch (JSONException e) {
            Log.e("com.cy.common.json", e.toString());
        }
        return object;
    }

    /**
     * Failures such as a NaN or infinite Double are logged here, so the declared JSONException
     * never leaves this method.
     */
    public void set(String key, Object value) throws JSONException {
        try {
            _json.put(key, value);
        } catch (JSONException e) {
            Log.e("com.cy.common.json", e.toString());
        }
    }

    /**
     * Builds a new array from each element's wrapped object, in order, and stores it under tag,
     * replacing any earlier value. An empty jSons stores [].
     */
    public void setJSonArray(String tag, Json[] jSons) {
        JSONArray array = new JSONArray();
        for (Json json : jSons) {
            array.put(json.get());
        }
        try {
            _json.put(tag, array);
        } catch (Exception e) {
        }

    }

    /**
     * A missing or unconvertible value gives false. org.json also accepts the strings "true" and
     * "false".
     */
    public boolean getBoolean(String key) throws JSONException {
        boolean out = false;
        try {
            out = _json.getBoolean(key);
    } catch (JSONException e) {
                Log.e("com.cy.common.json", e.toString());
    }
        return out;
    }

    public void setBoolean(String key, boolean value) throws JSONException {
        _json.put(key, value);
    }

    /**
     * Missing or non-numeric values give 0. org.json truncates numbers and numeric strings, so 2.9
     * or "2.9" reads as 2.
     */
    public int getInt(String key) {
        int out = 0;
        try {
            out = _json.getInt(key);
        } catch (JSONException e) {
            Log.e("com.cy.common.json", e.toString());
        }
        return out;
    }

    public void setInt(String key, int value) {
        try {
            _json.put(key, value);
        } catch (JSONException e) {
        }
    }

    public double getDouble(String key) {
        double out = 0;
        try {
            out = _json.getDouble(key);
        } catch (JSONException e) {
            Log.e("com.cy.common.json", e.toString());
        }
        return out;
    }

    /**
     * A JSON null reads as "null" and is mapped to "", so "" does not tell missing, null and empty
     * apart. Numbers come back as text, so 12 reads as "12".
     */
    public String getString(String key) {
        String out = "";
        try {
            out = _json.getString(key);
        } catch (JSONException e) {
            Log.e("com.cy.common.json", e.toString());
        }
        if (out.equals("null"))
            out = "";
        return out;
    }

    public void setString(String key, String value) {
        try {
            _json.put(key, value);
        } catch (Exception e) {
        }
    }

    public long getLong(String key) {
        long out = 0;
        try {
            out = _json.getLong(key);
        } catch (JSONException e) {
            Log.e("com.cy.common.json", e.toString());
        }
        return out;
    }

    public void setLong(String key, long value) throws JSONException {
        _json.put(key, value);
    }

    /**
     * Returns a wrapper around the nested object itself. A missing or non-object value yields a
     * detached empty Json whose edits are not stored here.
     */
    public Json getJSon(String key) {
        JSONObject json = new JSONObject();

        try {
            json = _json.getJSONObject(key);
        } catch (JSONException e) {
            Log.e("com.cy.common.json", e.toString());
        }
        return new Json(json);

    }

    public Json[] getJSonArray(String key) {
        Json[] array = new Json[0];
        JSONArray jsonArray;
        try {
            // A value that is not an array also throws here and leaves the zero-length result.
            jsonArray = _json.getJSONArray(key);
            // A missing key leaves a zero-length array. An element that is not an object reads as
            // an empty Json.
            array = new Json[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.optJSONObject(i);
                array[i] = new Json(item != null ? item : new JSONObject());
            }

        } catch (JSONException e) {
            Log.e("com.cy.common.json", e.toString());

        }

        return array;
    }

    /**
     * Compact JSON text with no added whitespace.
     */
    @Override
    public String toString() {
        return _json.toString();
    }

    /**
     * Each index reader looks up the array under key on every call. It returns its type's default
     * when the key is missing, the value is not an array, the index is out of range or the
     * conversion fails.
     */
    public int getArrayIntAt(String key, int index) {
        int value = 0;
        try {
            JSONArray array = _json.getJSONArray(key);
            value = array.getInt(index);
        } catch (JSONException e) {
            Log.e("com.cy.common.json", e.toString());
        }
        return value;
    }

    public long getArrayLongAt(String key, int index) {
        long value = 0;
        try {
            JSONArray array = _json.getJSONArray(key);
            value = array.getLong(index);
        } catch (JSONException e) {
            Log.e("com.cy.common.json", e.toString());
        }
        return value;
    }

    public String getArrayStringAt(String key, int index) {
        String value = "";
        try {
            JSONArray array = _json.getJSONArray(key);
            // Unlike getString, a JSON null element comes back as the text "null".
            value = array.getString(index);
        } catch (JSONException e) {
            Log.e("com.cy.common.json", e.toString());
        }
        return value;
    }

    public Boolean getArrayBoolAt(String key, int index) {
        Boolean value = false;
        try {
            JSONArray array = _json.getJSONArray(key);
            value = array.getBoolean(index);
        } catch (JSONException e) {
            Log.e("com.cy.common.json", e.toString());
        }
        return value;
    }

    /**
     * A JSON null element is returned as JSONObject.NULL, not Java null.
     */
    public Object getArrayObjectAt(String key, int index) {
        Object value = new Object();
        try {
            JSONArray array = _json.getJSONArray(key);
            value = array.get(index);
        } catch (JSONException e) {
            Log.e("com.cy.common.json", e.toString());
        }
        return value;
    }

    public double getArrayDoubleAt(String key, int index) {
        double value = 0;
        try {
            JSONArray array = _json.getJSONArray(key);
            value = array.getDouble(index);
        } catch (JSONException e) {
            Log.e("com.cy.common.json", e.toString());
        }
        return value;
    }
}
