package unnamed

/**
 * Every field is nullable; mac and unit fields are var, so they can be filled in after
 * construction, while the lock and site ids stay fixed.
 */
data class DigitalAuditSummaryDetailSection_A10_Units (
    var mac : String?,
    val hw_type : String?, //Device Model
    val lock_id : Int?, //the id of the lock
    val site_id : Int?, //the id of the site
    val unit_id : Int?, //the id of the unit attached to this lock
    var stringUnitId : String?, //the id of the unit attached to this lock, as a string

    val lock_name : String?, //the name of the lock
    var unit_name : String? //related Unit Name/Room Name

)
