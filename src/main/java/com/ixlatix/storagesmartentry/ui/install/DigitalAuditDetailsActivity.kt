/*
 * Declares an empty activity class with no body or members.
 */
package com.ixlatix.storagesmartentry.ui.install

class DigitalAuditDetailsActivity
