package testtags

/** The test tags under the package name some screens import them by. */
typealias TestTags = testing.TestTags
