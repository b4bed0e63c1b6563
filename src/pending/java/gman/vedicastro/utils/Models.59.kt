package gman.vedicastro.utils

class Models{

    /**
     * Equality and hash codes cover every constructor property, nested lists included, so changing
     * a var after using an instance as a set or map key breaks lookups.
     */
    data class StickersPackList(var android_play_store_link: String,
                                var ios_app_store_link: String,
                                var sticker_packs: List<StickerPack>) {
        data class StickerPack(
            var animated_sticker_pack: Boolean,
            var avoid_cache: Boolean,
            var identifier: String,
            var image_data_version: String,
            var license_agreement_website: String,
            var name: String,
            var privacy_policy_website: String,
            var publisher: String,
            var publisher_email: String,
            var publisher_website: String,
            var stickers: List<Sticker>,
            var tray_image_file: String
        ) {
            data class Sticker(
                var emojis: List<String>,
                var image_file: String
            )
        }
    }

}
