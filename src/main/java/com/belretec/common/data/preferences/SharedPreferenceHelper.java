/*
 * Stores app data in a private SharedPreferences file named "CoreData". A string-to-string map is
 * kept as one JSON string under a single key; getMapValue parses it for lookups, and putMapValue
 * rewrites the whole string each time. One Editor, made in the constructor, is reused by every
 * write, and commit saves each change synchronously. The class also stores the SIM state string
 * and reads the pay-through-other-app flag, which defaults to false.
 */
package com.belretec.common.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Objects;

public class SharedPreferenceHelper {

    public SharedPreferences prefs;

    public SharedPreferences.Editor editor;

    public static SharedPreferenceHelper instance;

    public SharedPreferenceHelper(Context context) {
        prefs = context.getSharedPreferences("CoreData", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Returns "" when nothing is stored, when the JSON parses to null, or when the key is absent;
     * otherwise it returns the mapped value.
     */
    public String getMapValue(String input) {
        String returnVal = "";
        String key = "";
       if(prefs.getString("app_gen_server_gen_id", "").isEmpty())
        {

        }
        else{
            Type type = new ReadMapTypeToken().getType();
            HashMap myMap = new Gson().fromJson(prefs.getString("app_gen_server_gen_id", ""), type);
            Objects.toString(new Gson().fromJson(prefs.getString("app_gen_server_gen_id", ""), type));
           if(myMap!=null)
           {
             returnVal = (String) myMap.get(input);
             if(myMap.get(input)!=null)
             {
                 key=(String) myMap.get(input);
             }
           }
        }
        return key;
    }
    /**
     * Read, change, write: the stored map is loaded and the key is added or replaced, then the
     * whole map is saved. For example, {"a":"1"} with put("b","2") becomes {"a":"1","b":"2"}.
     */
    public void putMapValue(String key, String value){
        Type type = new WriteMapTypeToken().getType();
        HashMap<String, String> json = loadData(type);
        String hashMap;
        if(json != null) {
            json.put(key, value);
            hashMap = new Gson().toJson(json);
        } else {
            json = new HashMap<>();
            json.put(key, value);
            hashMap = new Gson().toJson(json);
        }
        editor.putString("app_gen_server_gen_id",String.valueOf(hashMap));
        editor.commit();
    }
    /**
     * Returns null when nothing is stored; stored text that is not valid JSON makes Gson throw.
     */
    private HashMap<String, String> loadData(Type type) {
        HashMap<String, String> hashMap = new Gson().fromJson(prefs.getString("app_gen_server_gen_id", ""), type);
        Objects.toString(new Gson().fromJson(prefs.getString("app_gen_server_gen_id", ""), type));
        return hashMap;
    }
    public void saveSimState(String value) {
        editor.putString("sim_state_pair", value);
        editor.commit();
    }

    public boolean isPayThroughOtherApp() {
        return prefs.getBoolean("pay_through_other_app", false);
    }
}
