package gman.vedicastro.custom_dashboard.model

/**
 * Details alone defaults to null, so readers must null-check it.
 */
data class CustomDashboardModel(

	val Details: DetailsModel? = null
) {

	class DetailsModel {

		/**
		 * Holds no members and only scopes the nested types.
		 */
		class ItemModel {

			/**
			 * Equality and hashing cover these five fields, but DetailModel is a plain class, so
			 * Details entries compare by identity and equal-looking lists of distinct instances
			 * are unequal.
			 */
			data class InnerItemModel(

				val Section: String = "",

				val Title: String = "",

				val Details: List<DetailModel> = ArrayList(),

				val DisplayType: String = "",

				val ReorderFlag: String = ""
			) {

				/**
				 * Every property is mutable and defaults to an empty string or empty list, so
				 * absent values read as empty, never null.
				 */
				class DetailModel(

					var Caption: String = "",

					var Title: String = "",

					var DisplayType: String = "",

					var SubType: String = "",

					var SubTitle: String = "",

					var HoraName: String = "",

					var ImagePath: String = "",

					var AdditionalDetails: List<AdditionalDetailModel> = ArrayList(),

					var SubHora: List<SubHoraModel> = ArrayList(),

					var NakshatraId: String = "",

					var Link: String = "",

					var Header: String = "",

					var ActivityImage: String = "",

					var MaximumLimit: String = "",

					var Image: String = "",

					var InnerTitle: String = "",

					var InnerCaption: String = "",

					var DescriptionText: String = "",

					var DescriptionHighlight: List<HighlightModel> = ArrayList(),

					var MusicNameHindi: String = "",

					var MusicUrl: String = "",

					var Url: String = "",

					var MusicName: String = "",

					var PadaDetails: List<PadaDetailModel> = ArrayList(),

					var Chandrabala: String = "",

					var Tarabala: String = "",

					var SunriseTime: String = "",

					var SunsetTime: String = "",

					var MoonriseTime: String = "",

					var MoonsetTime: String = "",

					var ChandrabalaEndDate: String = "",

					var ChandrabalaSigns: List<ChandrabalaSignsModel> = ArrayList(),

					var TarabalaEndDate: String = "",

					// Tarabala signs share the Chandrabala sign model
					var TarabalaSigns: List<ChandrabalaSignsModel> = ArrayList(),

					var Details: List<DetailModel_2> = ArrayList()
				)
			}
		}
	}
}
