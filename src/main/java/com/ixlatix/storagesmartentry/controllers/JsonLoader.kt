package com.ixlatix.storagesmartentry.controllers

/**
 * Names the log tag under which the models report JSON they can't parse.
 */
class JsonLoader
