/*
 * Keeps the generic type HashMap<String, String> at runtime so Gson can turn a JSON object into a
 * string map.
 */
package com.belretec.common.data.preferences;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ReadMapTypeToken extends TypeToken<HashMap<String, String>> {
}
