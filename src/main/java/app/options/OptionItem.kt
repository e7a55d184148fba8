package app.options

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One entry of the plus-button menu and its search: the shown name, the words a search matches,
 * the action code the entry opens, and the category it is listed under.
 */
@Entity(tableName = "PlusButtonSearch")
class OptionItem(
    @PrimaryKey @ColumnInfo(name = "Items") @JvmField var name: String,
    @ColumnInfo(name = "Keywords") @JvmField var keywords: String,
    @ColumnInfo(name = "ClickActionCode") @JvmField var type: String,
    @ColumnInfo(name = "SubCategory") @JvmField var category: String
)
