/*
 * Holds one contact's nullable, mutable name and mobile number for list display.
 */
package app.mobilerecharge.contacts

data class ContactDataModel(var name:String?, var mobileNo:String?){
	override fun toString(): String {
		return "MyContactDataModel(" +
				"name=$name, " +
				"mobileNo=$mobileNo" +
				")"
	}
}
