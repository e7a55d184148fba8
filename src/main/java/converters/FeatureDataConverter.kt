package converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wellevo.tvamapp.mvvm.models.response.FeatureData

/** Stores a feature's FeatureData list as one JSON text column. */
class FeatureDataConverter {

    @TypeConverter
    fun fromFeatureData(value: List<FeatureData>?): String = Gson().toJson(value, FeatureDataWriteToken().type)

    @TypeConverter
    fun toFeatureData(value: String?): List<FeatureData>? = Gson().fromJson(value, FeatureDataReadToken().type)
}

/** The list type FeatureData columns are written with. */
class FeatureDataWriteToken : TypeToken<List<FeatureData>>()

/** The list type FeatureData columns are read back as. */
class FeatureDataReadToken : TypeToken<List<FeatureData>>()
