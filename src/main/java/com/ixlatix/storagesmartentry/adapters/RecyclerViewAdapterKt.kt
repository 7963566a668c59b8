package com.ixlatix.storagesmartentry.adapters
