/*
 * Holds one audit parameter's values and targets together with per-section detail lists, and is
 * built by Gson from JSON. Each field's name is its JSON key, except that parameterUnit is read
 * from the capitalised key ParameterUnit. The read-only fields carry the parameter's data. The
 * mutable section fields can be set after construction, so a single instance can be filled with
 * whichever section's rows apply to it.
 */
package unnamed

import android.graphics.Color
import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, equals, hashCode, toString and copy cover every constructor
 * property, including the mutable section fields and lists. Two instances with the same parameter
 * data but different section contents are therefore unequal. Several sections share one row type:
 * for example, B5, B6, C4, C5, E3 and E4 all use the B5_B6_C4_C5_E3_E4 type. Every section list is
 * nullable and has no default, so each one must be passed explicitly when constructing in code.
 * sectionTitleStatusColor is an Android colour int that starts as Color.RED.
 */
data class DigitalAuditSummaryDetail(

    @SerializedName("ParameterUnit") val parameterUnit: String?,
    val actualValue: String?,
    val actualValueDetails: String = "",
    val digitalAuditId: Int,
    val greenTarget: String,
    val groupName: String,
    val groupSeq: String,
    val parameterId: Int,
    val id: Int,
    val parameterDesc: String?,
    val parameterName: String?,
    val parameterSeq: Int,
    val redTarget: String,
    val result: String,
    val excludeFieldworkScore: Int,

    var sectionCode:String = "",
    var sectionTitle:String = "",
    var sectionTitleStatusColor:Int = Color.RED,

    var sectionData_A1_A2_A3_A4: List<DigitalAuditSummaryDetailSection_A1_A2_A3_A4>?,
    var sectionData_A5: List<DigitalAuditSummaryDetailSection_A5>?,
    var sectionData_A6: List<DigitalAuditSummaryDetailSection_A6>?,
    var sectionData_A7: List<DigitalAuditSummaryDetailSection_A7>?,
    var sectionData_A8: List<DigitalAuditSummaryDetailSection_A8>?,
    var sectionData_A9: List<DigitalAuditSummaryDetailSection_A9>?,
    var sectionData_A10: List<DigitalAuditSummaryDetailSection_A10_Units>?,
    var sectionData_A11: List<DigitalAuditSummaryDetailSection_A11>?,
    var sectionData_B1: List<DigitalAuditSummaryDetailSection_B1>?,
    var sectionData_B2: List<DigitalAuditSummaryDetailSection_B2_C1>?,
    var sectionData_B3: List<DigitalAuditSummaryDetailSection_B3_C3_D2>?,
    var sectionData_B4: List<DigitalAuditSummaryDetailSection_B4>?,
    var sectionData_B5: List<DigitalAuditSummaryDetailSection_B5_B6_C4_C5_E3_E4>?,
    var sectionData_B6: List<DigitalAuditSummaryDetailSection_B5_B6_C4_C5_E3_E4>?,
    var sectionData_B7: List<DigitalAuditSummaryDetailSection_B7>?,
    var sectionData_B11: List<DigitalAuditSummaryDetailSection_B11>?,
    var sectionData_C1: List<DigitalAuditSummaryDetailSection_B2_C1>?,
    var sectionData_C2: List<DigitalAuditSummaryDetailSection_C2>?,
    var sectionData_C3: List<DigitalAuditSummaryDetailSection_B3_C3_D2>?,
    var sectionData_C4: List<DigitalAuditSummaryDetailSection_B5_B6_C4_C5_E3_E4>?,
    var sectionData_C5: List<DigitalAuditSummaryDetailSection_B5_B6_C4_C5_E3_E4>?,
    var sectionData_C6: List<DigitalAuditSummaryDetailSection_C6_E5>?,
    var sectionData_C7: List<DigitalAuditSummaryDetailSection_C7>?,
    var sectionData_D1: List<DigitalAuditSummaryDetailSection_D1_E1>?,
    var sectionData_D2: List<DigitalAuditSummaryDetailSection_B3_C3_D2>?,
    var sectionData_D3: List<DigitalAuditSummaryDetailSection_D3>?,
    var sectionData_E1: List<DigitalAuditSummaryDetailSection_D1_E1>?,
    var sectionData_E2: List<DigitalAuditSummaryDetailSection_E2>?,
    var sectionData_E3: List<DigitalAuditSummaryDetailSection_B5_B6_C4_C5_E3_E4>?,
    var sectionData_E4: List<DigitalAuditSummaryDetailSection_B5_B6_C4_C5_E3_E4>?,
    var sectionData_E5: List<DigitalAuditSummaryDetailSection_C6_E5>?


)
