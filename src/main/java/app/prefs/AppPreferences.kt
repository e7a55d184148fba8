/*
 * Stores user settings and cached models in one private SharedPreferences file, and all callers
 * reach it through a single shared instance. Plain values are stored as strings or ints, and
 * models are stored as Gson JSON. On read, a missing or empty string comes back as null. Two
 * fields are held only in memory. Writes go through one shared editor and are applied one at a
 * time.
 */
package app.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.gift.data.models.FilterOptions
import com.wellevo.tvamapp.gift.data.models.GreetingImagesRequestModel
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.data.models.MasterDataModel
import com.wellevo.tvamapp.gift.data.models.SortOptions
import com.google.gson.Gson

class AppPreferences(context: Context?) {

    companion object {
        /**
         * Created when the companion class loads. If the context passed is null, prefs and editor
         * stay null, so every read returns null (or 0) and every write is skipped.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField var instance = AppPreferences(TvamCustomerApplication.appContext)

        @JvmStatic fun getInstance(): AppPreferences = instance
    }

    // Property forms of the getters, as the Kotlin callers read them.
    @get:JvmName("language") val language: String? get() = getLanguage()
    /**
     * JvmName renames each getter because its default JVM name, such as getCustRefId, would clash
     * with the function of the same name.
     */
    @get:JvmName("custRefId") val custRefId: String? get() = getCustRefId()
    @get:JvmName("initialModel") val initialModel: InitialGreetingModel? get() = getInitialModel()
    @get:JvmName("masterData") val masterData: MasterDataModel? get() = getMasterData()
    fun getUserId(): String? = getCustRefId()
    fun getInitialGreeting(): InitialGreetingModel? = getInitialModel()

    /**
     * Reads 0 when the key was never written.
     */
    var callingScreen: Int
        get() = prefs?.getInt("callingScreen", 0) ?: 0
        set(value) { editor?.putInt("callingScreen", value)?.apply() }

    /** The last similar-image search: kept for this run only. */
    var searchSimilarImagesResponse: Any? = null
    /**
     * Also kept in memory only, not in the preferences file.
     */
    var greetingImagesRequestModel: GreetingImagesRequestModel? = null

    fun setSortOptions(options: SortOptions?) {
        // Gson writes null as the string "null". That string is not empty, so getSortOptions then
        // parses it back to null.
        editor?.putString("sortOptions", Gson().toJson(options))?.apply()
    }

    fun setFilterOptions(options: FilterOptions?) = saveFilterOptions(options)

    var prefs: SharedPreferences? = null
    /**
     * A single editor is reused for every write, and each put is followed by its own apply().
     */
    @JvmField var editor: SharedPreferences.Editor? = null

    init {
        prefs = context?.getSharedPreferences("tvam_shared_pref", Context.MODE_PRIVATE)
        editor = prefs?.edit()
        editor?.apply()
    }

    fun getCustomerName(): String? {
        val customerName = prefs?.getString("Customer Name", "") ?: ""
        if (customerName.isEmpty()) return null
        return customerName
    }

    fun getLanguage(): String? {
        val language = prefs?.getString("Language", "") ?: ""
        if (language.isEmpty()) return null
        return language
    }

    fun getCustRefId(): String? {
        val custRefID = prefs?.getString("custRefID","")
        // Returns null both when the key is missing and when the stored value is empty.
        return custRefID?.let { if (it.isEmpty()) null else custRefID }
    }

    fun getInitialModel(): InitialGreetingModel? {
        val model = prefs?.getString("initialModel", "") ?: ""
        if (model.isEmpty()) return null
        return Gson().fromJson(model, InitialGreetingModel::class.java)
    }

    fun saveInitialModel(model: InitialGreetingModel?) {
        val modelJsonString = Gson().toJson(model)
        editor?.let {
            it.putString("initialModel", modelJsonString)
            it.apply()
        }
    }

    fun getMasterData(): MasterDataModel? {
        val masterDataJson = prefs?.getString("masterObj", "") ?: ""
        if (masterDataJson.isEmpty()) return null
        return Gson().fromJson(masterDataJson, MasterDataModel::class.java)
    }


    fun getSortOptions() : SortOptions? {
        val sortOptionsJson = prefs?.getString("sortOptions", "") ?: ""
        if (sortOptionsJson.isEmpty()) return null
        return Gson().fromJson(sortOptionsJson, SortOptions::class.java)
    }

    fun getFilterOptions() : FilterOptions? {
        val filterOptions = prefs?.getString("filterOptions", "") ?: ""
        if (filterOptions.isEmpty()) return null
        // Stored options with an empty orientation count as absent
        if (filterOptions.contains("\"orientation\":\"\"")) return null

        // The check above works on the raw JSON. Gson writes no spaces, so an orientation saved as
        // "" appears exactly as "orientation":"".
        return Gson().fromJson(filterOptions, FilterOptions::class.java)
    }

    fun saveFilterOptions(options: FilterOptions?) {
        val optionsJsonString = Gson().toJson(options)
        editor?.let {
            it.putString("filterOptions", optionsJsonString)
            it.apply()
        }
    }
}
