/*
 * Holds a mutable title, link and link type, each defaulting to an empty string.
 */
package gman.vedicastro.models

class ModuleArticleItemModel (
    var title: String = "",
    var Link: String = "",
    var LinkType: String = ""
)
