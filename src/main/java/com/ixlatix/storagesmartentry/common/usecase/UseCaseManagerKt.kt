package com.ixlatix.storagesmartentry.common.usecase
