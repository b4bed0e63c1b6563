/*
 * Holds a nested remedy model whose only state is a private success-flag string.
 */
package gman.vedicastro.utils

import gman.vedicastro.models.ModuleArticleItemModel

class Models {

    class DoshaRemedyModel(private val SuccessFlag: String) {
    }

}
