/*
 * Maps mime type strings to handlers, each supplying a data type, layout id, custom data handler
 * and view factory for one kind of custom data. Callers fill the public handlers map first, then
 * look entries up by mime type.
 */
package app.contacts.customdata

import app.contacts.entities.DataType
import app.contacts.factory.Factories
import contacts.core.entities.CustomDataEntity
import contacts.core.entities.ExistingCustomDataEntity
import contacts.core.entities.custom.CustomDataException

class MimeTypeRegistry {
    @JvmField
    val handlers = mutableMapOf<String, MimeTypeHandler<Any, Any, CustomDataEntity, ExistingCustomDataEntity>>()

    /**
     * An unknown mime type throws CustomDataException rather than returning null.
     */
    fun getHandler(mimeTypeValue: String) =
            handlers[mimeTypeValue]
                    ?: throw CustomDataException("Missing custom data entry for $mimeTypeValue")

    /**
     * This interface is for implementing custom data entries.
     */
    interface MimeTypeHandler<F, C, E : CustomDataEntity, I : ExistingCustomDataEntity> {

        fun getDataType(): DataType<F>
        fun getLayoutId(): Int
        fun getCustomDataHandler(): CustomDataHandler<F, C, I>
        fun getViewFactory(): Factories.ViewFactory
    }
}
