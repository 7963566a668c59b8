/*
 * Stores the gateways through the gateway DAO, then has a new ApiClient check the image URL of
 * each gateway, one call per gateway, in list order.
 */
package com.ixlatix.storagesmartentry.database

import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.smartentrycore.database.entities.SEGateway
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper

internal class GatewaySaveTask(private val gateways: List<SEGateway>,
                                         private val helper: DatabaseHelper) : Runnable {

    override fun run() {
        // If the database is null, the insert is skipped, but the image checks below still run.
        helper.database?.seGatewayDao()?.insert(gateways)
        for (gateway in gateways) {
            ApiClient(helper.context).checkForImageUrl(gateway.uuid)
        }
    }
}
