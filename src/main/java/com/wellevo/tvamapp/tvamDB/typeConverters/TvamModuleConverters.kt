/*
 * Room type converters that store an ArrayList of SubPriorityData as one JSON text column and
 * rebuild the list on read, using Gson in both directions.
 */
package com.wellevo.tvamapp.tvamDB.typeConverters

import androidx.room.TypeConverter

import com.wellevo.tvamapp.mvvm.models.response.SubPriorityData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class TvamModuleConverters {

    @TypeConverter
    fun fromGroupTaskMemberList(value: java.util.ArrayList<SubPriorityData>): String {
        val gson = Gson()
        val type: Type = object : TypeToken<java.util.ArrayList<SubPriorityData?>?>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toGroupTaskMemberList(value: String): java.util.ArrayList<SubPriorityData> {
        val gson = Gson()
        // The TypeToken keeps the element type, so Gson builds SubPriorityData objects and not
        // generic maps.
        val type: Type = object : TypeToken<java.util.ArrayList<SubPriorityData?>?>() {}.type
        return gson.fromJson(value, type)
    }
}
