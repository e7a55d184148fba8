/*
 * Guardian details with non-null, mutable fields, sent under the keys GuardianName, GuardianDOB
 * and RelationshipWithNominee.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.request

import com.google.gson.annotations.SerializedName

class CustomerGuardianDetails (
    @SerializedName("GuardianName")
    var gaurdianName:String,

    @SerializedName("GuardianDOB")
    var gaurdianDOB:String,

    @SerializedName("RelationshipWithNominee")
    var gaurdianRelation:String)
