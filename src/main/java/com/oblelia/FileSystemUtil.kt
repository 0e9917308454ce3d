package com.oblelia

/**
 * The app component's file-system helper binding (id 53). No caller in the app asks it for anything
 * yet, so it holds no members.
 */
class FileSystemUtil
