/*
 * Bot category with its raw name plus translated plain and descriptive names.
 */
package poe.graphql

public data class ExploreBotsCategoryObject(
  public val id: String,
  public val categoryName: String,
  public val translatedCategoryName: String,
  public val translatedDescriptiveCategoryName: String,
)
