/*
 * Kinds of form input field, with no data or behaviour attached.
 */
package com.ixlatix.storagesmartentry.models

enum class HubspotFieldType {
    Text,
    TextView,
    Select,
    Radio,
    Checkbox
}
