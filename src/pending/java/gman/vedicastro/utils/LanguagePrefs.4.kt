package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences

import gman.vedicastro.App
import gman.vedicastro.R

// String-resource-backed preference properties for astrology descriptions, each falling back
// to a built-in default text.
class LanguagePrefs(context: Context?) {
    /**
     * Every property below reads and writes this one preferences store, so a value stored here
     * overrides the string resource and the built-in text for its key.
     */
    private val languageprefs: SharedPreferences

    /**
     * Lookup order for every getter: a value stored under the key comes first, then the string
     * resource, then the literal after `?:`. For example, if "Hello" is stored under this key,
     * "Hello" is returned whatever the current locale is. If nothing is stored and the app context
     * is set, the resource text is returned. If nothing is stored and the app context is null, the
     * literal is returned.
     */
    var str_info_we_venus_des_1: String
        get() {
            // The resource default is looked up again on every read through
            // App.Companion.appContext, not through the constructor's context. A locale change
            // after construction therefore shows up as long as no value has been stored for the
            // key.
            return languageprefs.getString("str_info_we_venus_des_1", App.Companion.appContext?.getString(R.string.str_info_we_venus_des_1)) ?: "Venus is all about desires, pleasures and fufilment. Venus is a planet that grants material success(money, fame, relationships). Venus also signifies luxury and popularity. To strengthen venus learn to love yourself. A weak venus may lead to over indulgence."
        }
        set(value) {
            // apply() updates the in-memory map at once and writes to disk later, so a read right
            // after this set already returns the new value. The write gives no success or failure
            // result.
            languageprefs.edit().putString("str_info_we_venus_des_1", value).apply()
        }

    /**
     * Each key string is identical to its property name and resource name. Renaming one of the
     * three without the others leaves earlier stored values unreachable or points at a different
     * resource.
     */
    var str_info_we_air_des_1: String
        get() {
            return languageprefs.getString("str_info_we_air_des_1", App.Companion.appContext?.getString(R.string.str_info_we_air_des_1)) ?: "Air element corresponds to movement of all sorts, in the body, breath, thoughts, etc. Air is our higher intellectual and social mind. It is the mind of our philosophies and opinions \u2013 our politics and rationalizations as well as how we relate to others and society as a whole. It is through the air element the we observe and interact socially with the world and others and form conclusions about them and ourselves. It is the Air element that will decide whether or not we will eat the \u00c3\u00a9clair in the window.Air connects us to the sense of touch. Anything we can feel (with the skin) is touched by Air."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_air_des_1", value).apply()
        }

    /**
     * The air, water, fire and earth texts each come as numbered parts _1 to _3 under separate
     * keys. Ether has only _1 and _2, so a caller looping over part numbers must not assume a
     * third part for every element.
     */
    var str_info_we_air_des_2: String
        get() {
            return languageprefs.getString("str_info_we_air_des_2", App.Companion.appContext?.getString(R.string.str_info_we_air_des_2)) ?: "Psychologically Air represents our higher mental capabilities, as well as our conscience and ethical principles. Prominent planets in Air signs will exhibit a very social nature. They like discourse and debate. They will take you to the Opera on your birthday. Too much air and one becomes ungrounded, aloof, dry or sterile."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_air_des_2", value).apply()
        }

    var str_info_we_air_des_3: String
        get() {
            return languageprefs.getString("str_info_we_air_des_3", App.Companion.appContext?.getString(R.string.str_info_we_air_des_3)) ?: "The air signs are: Libra, Aquarius and Gemini Saturn Rules the element of air."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_air_des_3", value).apply()
        }

    var str_info_we_water_des_1: String
        get() {
            return languageprefs.getString("str_info_we_water_des_1", App.Companion.appContext?.getString(R.string.str_info_we_water_des_1)) ?: "Senses / Feeling Specifically to the flow of the senses from the physical body to the outer world and the emotional connections and impressions made through the senses. Water is also our receptive emotional mind. It is on this vital level that our energy must connect and receive the environment in order to satisfy our bodily needs. (Earth) We see a chocolate \u00c3\u00a9clair in the window of a Bakery and our mouth starts to water. Water connects us to the sense of taste. Ayurveda says that anything we can taste contains water."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_water_des_1", value).apply()
        }

    var str_info_we_water_des_2: String
        get() {
            return languageprefs.getString("str_info_we_water_des_2", App.Companion.appContext?.getString(R.string.str_info_we_water_des_2)) ?: "Psychologically the Water element has to do with our deep emotional bonds, memories and sensory impressions.Too much water can lead to excessive emotional dependence, escapism and extremes."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_water_des_2", value).apply()
        }

    var str_info_we_water_des_3: String
        get() {
            return languageprefs.getString("str_info_we_water_des_3", App.Companion.appContext?.getString(R.string.str_info_we_water_des_3)) ?: "The water signs are: Cancer, Scorpio and Pisces."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_water_des_3", value).apply()
        }

    var str_info_we_fire_des_1: String
        get() {
            return languageprefs.getString("str_info_we_fire_des_1", App.Companion.appContext?.getString(R.string.str_info_we_fire_des_1)) ?: "Mind / Focused Action Fire element corresponds to digestion of all sorts \u2013 food, mental impressions, etc. It is also our active emotional mind, our passionate nature and the instinctual and conditioned / reactive mind. It is the element of fire that digests sensory impressions, (water) turning them into thoughts that we can use. Otherwise our minds would be just a jumble of sensory data. Fire connects us to the sense of sight. Ayurveda says anything we can see is touched by fire."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_fire_des_1", value).apply()
        }

    var str_info_we_fire_des_2: String
        get() {
            return languageprefs.getString("str_info_we_fire_des_2", App.Companion.appContext?.getString(R.string.str_info_we_fire_des_2)) ?: "Psychologically Fire represents our active, desire nature. We literally 'burn' to satisfy our desires. It is fire that makes us 'want' the chocolate \u00c3\u00a9clair in the window. Prominent planets in Fire signs will exhibit an active, bold or aggressive nature. Strong fire types can be the most inspirational of signs, yet also the most self \u2013 centered. They will buy you sexy underwear or wear them for you on your birthday. Too much fire can lead to excessive anger."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_fire_des_2", value).apply()
        }

    var str_info_we_fire_des_3: String
        get() {
            return languageprefs.getString("str_info_we_fire_des_3", App.Companion.appContext?.getString(R.string.str_info_we_fire_des_3)) ?: "The fire signs are: Aries, Leo and Sagittarius. Mars Rules the element of fire"
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_fire_des_3", value).apply()
        }

    var str_info_we_ether_des_1: String
        get() {
            return languageprefs.getString("str_info_we_ether_des_1", App.Companion.appContext?.getString(R.string.str_info_we_ether_des_1)) ?: "The Space element corresponds to pure consciousness itself. Our awareness. It is the layer of being beyond the 4 gross physical elements in the astrology chart. It refers to the witnessing consciousness, that which is able to perceive the thought process (air) and remain unidentified with it. It is our connection to freedom and the closest to our true Self and our intuitive nature."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_ether_des_1", value).apply()
        }

    var str_info_we_ether_des_2: String
        get() {
            return languageprefs.getString("str_info_we_ether_des_2", App.Companion.appContext?.getString(R.string.str_info_we_ether_des_2)) ?: "Psychologically Space represents an initial freedom from the mind/ body complex. It is through the element of Space that we perceive the distance between the thinking / feeling mind substance and the oneness of creation and our connectedness to it. The behavioral archetype is that of one who is detached in a healthy way, as the observer, the witness. Space is beyond our physical karma."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_ether_des_2", value).apply()
        }

    var str_info_we_earth_des_1: String
        get() {
            return languageprefs.getString("str_info_we_earth_des_1", App.Companion.appContext?.getString(R.string.str_info_we_earth_des_1)) ?: "Earth connects us to the sense of smell. Ayurveda says, anything we can smell contains Earth. Psychologically speaking the Earth element is our practical nature. Literally being 'down to Earth.'"
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_earth_des_1", value).apply()
        }

    var str_info_we_earth_des_2: String
        get() {
            return languageprefs.getString("str_info_we_earth_des_2", App.Companion.appContext?.getString(R.string.str_info_we_earth_des_2)) ?: "Prominent planets in Earth signs will be sensual and hands on. They want to be useful and will work hard. They are practical in expression. They will wash your car on your birthday. Too much Earth brings stagnation and clinging to form."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_earth_des_2", value).apply()
        }

    var str_info_we_earth_des_3: String
        get() {
            return languageprefs.getString("str_info_we_earth_des_3", App.Companion.appContext?.getString(R.string.str_info_we_earth_des_3)) ?: "The Earth signs are: Capricorn, Taurus and Virgo."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_earth_des_3", value).apply()
        }

    var str_info_we_vata_des_1: String
        get() {
            return languageprefs.getString("str_info_we_vata_des_1", App.Companion.appContext?.getString(R.string.str_info_we_vata_des_1)) ?: "Literally translated, Vata means wind. Vata consists of space and air which are symbolic of infinite possibility, movement and change. Characteristic of high energy, intelligent people with creative minds, the Vata Dosha promotes mental ability and harmony. When Vata is balanced you feel, lively, enthusiastic and open-minded. When out of balance you may experience anxiety, insomnia, dry skin, weight gain, become rigid in your way of thinking and have difficulty focusing."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_vata_des_1", value).apply()
        }

    /**
     * The key is spelled "kapa", matching the property and resource name. Any stored value lives
     * under that exact spelling, so it has to stay unchanged.
     */
    var str_info_we_kapa_des_1: String
        get() {
            return languageprefs.getString("str_info_we_kapa_des_1", App.Companion.appContext?.getString(R.string.str_info_we_kapa_des_1)) ?: "Kapha is what makes things stick together, When kapha is dominating you feel confident and fulfilled. When functioning well, Kapha is a kind, supportive and reliable person; when out of balance they may lack motivation, gain weight and suffer from allergies."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_kapa_des_1", value).apply()
        }

    var str_info_we_pitta_des_1: String
        get() {
            return languageprefs.getString("str_info_we_pitta_des_1", App.Companion.appContext?.getString(R.string.str_info_we_pitta_des_1)) ?: "The Pitta dosha controls digestion, metabolism, and energy production. This is a good time to have a meal. The primary function of Pitta is transformation. When pitta is predominant, a fiery nature manifests in both body and mind."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_pitta_des_1", value).apply()
        }

    var str_info_we_tamas_des_1: String
        get() {
            return languageprefs.getString("str_info_we_tamas_des_1", App.Companion.appContext?.getString(R.string.str_info_we_tamas_des_1)) ?: "Tamas is the quality of imbalance, disorder, chaos, anxiety, impurity, destruction, delusion, negativity, dullness or inactivity, apathy, inertia or lethargy, violence, viciousness, ignorance. So when this Guna is prominent the qualities of it prevails to an extent in the universe."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_tamas_des_1", value).apply()
        }

    var str_info_we_rajas_des_1: String
        get() {
            return languageprefs.getString("str_info_we_rajas_des_1", App.Companion.appContext?.getString(R.string.str_info_we_rajas_des_1)) ?: "Rajas is the quality of passion, activity, neither good nor bad and sometimes either, self-centeredness, egoistic, individualizing, driven, moving, dynamic"
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_rajas_des_1", value).apply()
        }

    var str_info_we_sattva_des_1: String
        get() {
            return languageprefs.getString("str_info_we_sattva_des_1", App.Companion.appContext?.getString(R.string.str_info_we_sattva_des_1)) ?: "Sattva is the quality of balance, harmony, goodness, purity, universalizing, holistic, constructive, creative, building, positive attitude, luminous, serenity, being-ness, peaceful, virtuous. So when this Guna is prominent the qualities of it prevails to an extent in the universe."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_sattva_des_1", value).apply()
        }

    /**
     * This key has no "_des" suffix, unlike most others here. The key string, the property and
     * R.string.str_info_hora must still match exactly.
     */
    var str_info_hora: String
        get() {
            return languageprefs.getString("str_info_hora", App.Companion.appContext?.getString(R.string.str_info_hora)) ?: "According to vedic astrology, starting from sunrise to sunset every hour has its own importance based on the planet that rules that hour. Each hour is called a 'hora' and according to the nature of the planet that rules the hora, you can determine the quality of that time period."
        }
        set(value) {
            languageprefs.edit().putString("str_info_hora", value).apply()
        }

    var str_info_panchang_des_1: String
        get() {
            return languageprefs.getString("str_info_panchang_des_1", App.Companion.appContext?.getString(R.string.str_info_panchang_des_1)) ?: "Panch means five Anga means limbs. Panchanga means the five limbs of the day. Panchanga is the Indian ephemeris, which takes into account the five sources of energy that support each day. The essence of the Panchanga is how the Sun and Moon relate to each on a daily basis. The panchang follows the transits of the Moon, its daily quality as it travels through the zodiac and the nakshatras and the Moon\\'s daily interaction with the Sun. The Sun is the Atma, eternal soul, our connection to the divine and Moon is the Jiva Atma, the living soul, our contact with the earth. How the mind and the soul interact is the story of the panchang."
        }
        set(value) {
            languageprefs.edit().putString("str_info_panchang_des_1", value).apply()
        }

    var str_info_nadi_nak_des_1: String
        get() {
            return languageprefs.getString("str_info_nadi_nak_des_1", App.Companion.appContext?.getString(R.string.str_info_nadi_nak_des_1)) ?: "Nadi Nakshatras offer secret clues to chart analysis. Nadi are pulses which flow in our body and connect the various energy points. Similarly how these pulses are flowing within the birth chart is analysed through the nadi nakshatras to show where the blocks are and where the information is flowing smoothly. This technique uses the navatara as its basis and adds further special nakshatras to complete the picture. Nadi nakshatras can be studied from the Moon, lagna, Sun, and maha dasha nakshatra lord point of view, although more importance is given to the Moon nakshatra."
        }
        set(value) {
            languageprefs.edit().putString("str_info_nadi_nak_des_1", value).apply()
        }

    /**
     * The fallback text refers to all 27 nakshatras, which is the same total as the three groups
     * of nine in the navatara text below (3 × 9 = 27).
     */
    var str_info_nara_chakra_des: String
        get() {
            return languageprefs.getString("str_info_nara_chakra_des", App.Companion.appContext?.getString(R.string.str_info_nara_chakra_des)) ?: "Know parts of your body which are associated with your Nakshatras in your Rashi Chart. If you arrange the 27 Nakshatras in a certain sequence down your body, starting with your birth Nakshatra on the crown of your head, you will get a very accurate prediction of the health issues in your life."
        }
        set(value) {
            languageprefs.edit().putString("str_info_nara_chakra_des", value).apply()
        }

    var str_info_navatara_des_1: String
        get() {
            return languageprefs.getString("str_info_navatara_des_1", App.Companion.appContext?.getString(R.string.str_info_navatara_des_1)) ?: "Navatara takes into account the three groups of nine nakshatras that are ruled by the same planet and highlights how planets relate to each other in the nakshatra mandala and the positive and negative relationships they form."
        }
        set(value) {
            languageprefs.edit().putString("str_info_navatara_des_1", value).apply()
        }

    /**
     * The listed janma positions step by 9: 1, 10, 19. Each one is the first member of one of the
     * three groups of nine within the 27 nakshatras.
     */
    var str_info_janma_des_1: String
        get() {
            return languageprefs.getString("str_info_janma_des_1", App.Companion.appContext?.getString(R.string.str_info_janma_des_1)) ?: "Birth - Janma means birth and usually refers to the Moon nakshatra and the other two nakshatras that share the same rulership as the janma. Janma nakshatras are the 1, 10, and 19 nakshatras."
        }
        set(value) {
            languageprefs.edit().putString("str_info_janma_des_1", value).apply()
        }

    /**
     * The sampat positions are the janma positions plus one: 2, 11, 20, again stepping by 9. This
     * key also has no "_des" suffix, and it must keep its current spelling so that stored values
     * are still found.
     */
    var str_info_sampat: String
        get() {
            return languageprefs.getString("str_info_sampat", App.Companion.appContext?.getString(R.string.str_info_sampat)) ?: "Wealth &amp; Prosperity - This nakshatra is positive. Sampat nakshatras are the 2, 11 and 20. Planets placed within it bring prosperity and wealth during their dasha."
        }
        set(value) {
            languageprefs.edit().putString("str_info_sampat", value).apply()
        }
}
