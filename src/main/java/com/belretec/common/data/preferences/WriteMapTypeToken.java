/*
 * The same HashMap<String, String> type capture, used for the write path.
 */
package com.belretec.common.data.preferences;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WriteMapTypeToken extends TypeToken<HashMap<String, String>>{}
