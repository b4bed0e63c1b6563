/*
 * Data holder with one nullable Details field, null by default.
 */
package gman.vedicastro.custom_dashboard.model

data class CustomDashboardModel(

	val Details: DetailsModel? = null
) {

	/**
	 * Declares no members, so it holds no data.
	 */
	class DetailsModel {

	}
}
