/*
 * Entity holder whose subclasses must supply the list of custom data entities they provide.
 */
package app.contacts.customdata

import app.contacts.entities.EntityHolder
import contacts.core.entities.CustomDataEntity

abstract class CustomDataProvider : EntityHolder {

    /**
     * Returns the provided [CustomDataEntity]s.
     */
    abstract fun getCustomDataEntities(): List<CustomDataEntity>
}
