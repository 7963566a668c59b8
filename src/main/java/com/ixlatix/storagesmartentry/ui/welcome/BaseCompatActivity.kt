package com.ixlatix.storagesmartentry.ui.welcome

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the welcome screens: a plain AppCompatActivity, kept as its own class so that the
 * welcome screens (and Hilt's generated base of WelcomeIntroActivity) share one parent.
 */
abstract class BaseCompatActivity : AppCompatActivity()
