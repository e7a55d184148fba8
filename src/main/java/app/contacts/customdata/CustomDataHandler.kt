/*
 * Marker type with three type parameters and no members, bounded to existing custom data entities.
 */
package app.contacts.customdata

import contacts.core.entities.ExistingCustomDataEntity

interface CustomDataHandler<F, C, E : ExistingCustomDataEntity>
