/*
 * Works out the Fortune Point (Pars Fortuna) of a natal chart and turns it into display text.
 * getData builds a chart through SyreRel and reads the ascendant, Sun and Moon degrees and the
 * Sun's house from it. It combines the three degrees with one of two formulas, picked by whether
 * the Sun is in houses 1 to 6. The resulting longitude gives the sign, the degree within the sign,
 * the nakshatra and the pada, and a pass over the chart's houses finds the house that holds that
 * sign. These values pick one entry from each fixed text table, and everything is packed into a
 * new FortunePointModel, with no state kept between calls.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getNormalDegree
import com.syrerel.utils.getNumberSuffix
import com.syrerel.utils.getPada
import com.syrerel.utils.getSign
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.getSigns
import com.syrerel.utils.toDM
import com.syrerel.utils.toDMS
import java.util.Date

/**
 * Apart from its two read-only text lists the class holds no state, so one instance can serve any
 * number of getData calls in any order. Each call builds its own SyreRel and its own model, and
 * nothing from one call carries into the next.
 */
class FortunePointHelper {
    /**
     * Twelve house readings, looked up as houseTexts[houseNo2 - 1], so entry 0 is the 1st house
     * and entry 11 is the 12th. Each reading names as its opposite the house six places on: entry
     * 0 names the 7th and entry 6 names the 1st. Reordering the list would therefore pair a house
     * with a text about another house and the wrong opposite. The strings reach the model exactly
     * as stored, blank-line breaks included.
     */
    private val houseTexts = listOf(
        "You have a unique and independent approach to life and you need to be comfortable to pursue this rather than get held back by what others think of you. You are keen for people to see you for who you truly are and the expression of this will bring you success. You have a competitive nature which you should use to achieve your goals, but don't compete with others as this may cause delays.\n\n" +
                "The point opposite to your Fortune Point may block the free flow of energy, which may affect your happiness and joy but only if you let it manifest! The opposite point here is the 7th house which means you need to take an impersonal approach when dealing with relationships. This doesn’t mean you are self obsessed when it comes to relationships, it is just becoming aware of being even more selfless and looking at things with a spiritual hat on.\n\n" +
                " Express your unique personality\n\n" +
                "Be proud of your individuality\n\n" +
                "Be enthusiastic about pursuing your dreams\n\n" +
                "Take a spiritual approach to relationships,",

        "Your happiness is derived from your tapping into your true inner nature and building self-worth. Your true joy will come to you when you discover and build something that you truly value, but for this you will need to build a solid foundation for it. You may have a tendency to get attached to things you don’t need so keep focused on things that bring you true value. Financial stability is important to you and you have the skills and aptitude to ensure you are secure and able to stand on your own two feet. Anything you do that reflects your true nature, will bring you luck and fortune, so remember to let go of anything that doesn’t reflect this. \n\n" +
                "The point opposite to your Fortune Point may block the free flow of energy, which may affect your happiness and joy but only if you let it manifest! The opposite points here is the 8th house so you are aware of other people’s values, you just need to determine the difference if any between yours and theirs - you don’t need to take on their values or push yours on to them. Looking at their values with a sense of detachment enables you to accept them and focus on the person’s personal strengths rather than what they believe in. \n\n" +
                "Be true to yourself\n\n" +
                "Drop and let go of things you don’t need in your life\n\n" +
                "Focus on things that bring out your true nature\n\n" +
                "Believe in yourself\n\n,",

        "Communicating and connecting with people around you is what brings you true joy and happiness. Sharing your knowledge and wisdom and learning from others are triggers for your happiness and this comes to you easily. You are comfortable when expressing yourself freely, particularly to those dear to you. Languages, religion, philosophy and spirituality are all subjects you are interested in and would do well in, even taking it up as a hobby or career.\n\n" +
                "The point opposite to your Fortune Point may block the free flow of energy, which may affect your happiness and joy but only if you let it manifest! The opposite points here is the 9th house so you have access to higher levels of wisdom but it’s important to put this wisdom to practical good use. Your enthusiasm to learn and share knowledge should not result in your pushing people into listening and taking on ideals that you believe in. Practice what you preach and walk the talk - don’t get too caught up in principles and theory. Learn to be aware of when to communicate, share and speak and when to be silent, retreat and reflect. \n\n" +
                "Connect with others and share your ideas with them\n\n" +
                "Communication is the key to your happiness\n\n" +
                "Connect by being a good listener\n\n" +
                "Think before you speak and be aware of not pushing your views and opinions on others,",

        "Family is important to you and this is what drives your happiness as well as laying a strong foundation and roots. Growth is what drives your happiness also, whether it is growing a family, a business or a relationship, even if growing plants - nurturing new beginnings of any kind. Success comes to you by seeing what other people need and then taking care of their needs. Home, roots, helping others manifest their desires and needs is important to you. By taking small steps towards doing things that matter to you and mean the most to you will become fruitful.\n\n" +
                "The point opposite to your Fortune Point may block the free flow of energy, which may affect your happiness and joy but only if you let it manifest! The opposite points here is the 10th house so you are aware that things take time to grow but laying the foundational seeds are important and then having patience to watch it manifest is key. The journey is more enjoyable for you rather than the destinations, you make a point to enjoy the journey rather than only be happy once the destination / goal has been reached. You may sometimes get the urge to rush the seeds from sprouting but reminding yourself of the fruits with patience will help you with this and will allow things to manifest exactly when the time is right.Develop an inner sense of belonging\n\n" +
                "Having patience to watch things manifest at their own pace\n\n" +
                "Share your joy and experiences with family and friends\n\n" +
                "Take your time building your dreams,",

        "You achieve happiness and success through your creative expression and you have an abundance of creative energy to express. You are inclined to the arts; music, theatres, art, drama - and you have a joyful, adventurous approach to life - whatever you focus your efforts on can manifest. You throw yourself fully into whatever you do and like to be recognised for your skills and gifts. You like to share your creativity with others and they have the potential to benefit from this.\n\n" +
                "The point opposite to your Fortune Point may block the free flow of energy, which may affect your happiness and joy but only if you let it manifest! The opposite points here is the 11th house so you can be inspired by universal ideas and then take action to create them. However if other people are involved and they are not as inspired by it as you, then that can affect your creative flow. Be careful about what dreams and aspirations you choose to create. Friends can inspire you and enable you to produce your most amazing work, but equally you need to choose your friends carefully, particularly if working with them, as they can also potentially bring you down. \n\n" +
                "Seek inspiration in a light manner\n\n" +
                "Choose your friends carefully and don’t take things too personally when it comes to friend \n\n" +
                "Allow some time to have some fun\n\n" +
                "Creativity is the key to your happiness,",

        "You can achieve happiness through hard work that has meaning and good health. You are happiest when you feel healthy and do purposeful work that leads to self discovery. You are quite focused and at times can see the detail that others miss easily as you are focused in the present moment. You are very orderly and systematic in your personal and work life and you seem to have all your tasks under good control. You like to take care of yourself, your mental and physical well being is of utmost importance and you give it good attention. You are also keen to share this wisdom of wellbeing and may also venture into sharing this formerly in the form of therapy / teaching. \n\n" +
                "The point opposite to your Fortune Point may block the free flow of energy, which may affect your happiness and joy but only if you let it manifest! The opposite points here is the 12th house which makes you compassionate and sensitive to others needs. Being too sensitive though can make you feel a little overwhelmed about what is going on in the world and in others’ lives. Focus on serving others and become a true example of what compassion stands for. \n\n" +
                "Taking care of others brings you joy\n\n" +
                "Become and express compassion \n\n" +
                "Aim to live a stress free life \n\n" +
                "Focus on your health and wellbeing and be an example to others,",

        "You can achieve happiness and success through conscious and meaningful relationships and partnerships with others. Your joy comes from other people and are sensitive to their needs and can motivate them accordingly. You find joy in watching others grow and blossom and like to journey through life with a companion or partner in crime. You find relationships come easy to you, they bring you and the other person much satisfaction and joy and through these relationships they will either bring your wealth or show you how to create it. But your real purpose will be to just create joyous, meaningful, fun relationships. \n\n" +
                "The point opposite to your Fortune Point may block the free flow of energy, which may affect your happiness and joy but only if you let it manifest! The opposite points here is the 1st house which is a very spiritual placement as you have an impersonal approach to your own identity. You can view the world with an objective hat on and understand the basis of relationships, which helps you cultivate your own very well. You may not always know what you want in life, or what is best for you, so it’s important that you don’t let others take over and steer you in the direction they see fit. Your needs are just as important as anyone else's!\n\n" +
                "Joy will come by creating partnerships of equality and harmony\n\n" +
                "Relationships are the key to your happiness\n\n" +
                "Give and share what is yours with others\n\n" +
                "Your needs are important too,",

        "Your happiness and joy comes from the values you derive from others and implementing it in your own life to aid transformation. This has a profound impact in your life. These relationships bring with it gains, but not necessarily in the material form - you will find it useful and important to imbibe these gains to transform your own life. You are constantly learning from others and drawing the good things that you can implement in your own life, this will predominantly come from partnerships and relationships that have a good foundation. You are open to and interested in the deep mysteries that life offers - spiritual practice come to your naturally, as does faith in the greater powers of existence. Happiness will come to you when you are able to let go of what you may no longer need. \n\n" +
                "The point opposite to your Fortune Point may block the free flow of energy, which may affect your happiness and joy but only if you let it manifest! The opposite points here is the 2nd house so you need to recognise that your own values are not personal but are an expression of the universe. If you hold onto things that you don’t need be it spiritual, material or emotional than others will bring up how much it is influencing your life and bringing you down.\n\n" +
                "Transformation is the key to your happiness\n\n" +
                "Let go of what you no longer need\n\n" +
                "Be humble\n\n" +
                "Share what you know with others,",

        "Happiness and success comes to you when you share and discover the truth through adventurous events, expanding your knowledge and venturing to new horizons. You would like to be a free spirit and be free to experience as much as you can in life, but its not always easy to do this on your own. Travel is key for you and in travelling you learn life’s lessons and discover that teachers come in many forms, not just in the classroom form. You have a strong connection to the universal truth and to the forces of nature, the cosmos and find it easy to relate to the universe. \n\n" +
                "The point opposite to your Fortune Point may block the free flow of energy, which may affect your happiness and joy but only if you let it manifest! The opposite points here is the 3rd house so you are aware that people often communicate with each other without offen truly understanding the other. Differing opinions, voices and realities can add confusion and may block your joy, but detaching yourself from this allows you to see how real communication is possible and the fruits it can provide." +
                "Be tolerant and open to different perspectives\n\n" +
                "Follow your heart and soul\n\n" +
                "Expand your horizons\n\n" +
                "Explore the outer and inner worlds,",

        "Happiness and success comes to you by focusing on accomplishing your goals and desires and being accepted socially even amongst your closest peers. You are driven by success in the material world and are keen to gain wealth and are not afraid to work hard for it. Success may not come easily to you, but you are capable of materialising your dreams and aspirations. You would like to have a position in society or a title attributed to you for your hard work. Your goals should reflect your true nature, particular if you want them to succeed and it’s important to carry yourself with truth and integrity for things to flow smoothly for you. You have a strong sense of morailty and know right from wrong, rarely wanting to cross the borders, even if it means getting what you want or need. \n\n" +
                "The point opposite to your Fortune Point may block the free flow of energy, which may affect your happiness and joy but only if you let it manifest! The opposite points here is the 4th house so you feel a sense of compassion for what others need and the emotions that drive them, understanding how certain conditioning affects their behaviour and choices. But don’t take this personally, especially bad habits and self-absorption. Detach yourself from childhood patterns and watch yourself become more open and joyful with an ability to respond to situations with a heightened awareness.\n\n" +
                "Work hard to fulfill your ambitions\n\n" +
                "Responsibility is the key to your happiness\n\n" +
                "Share your successes\n\n" +
                "Embrace leadership,",

        "Happiness and success comes to you by focusing on innovative opportunities and friendships. You are objective and fair and have a sense of what is right and wrong in society, which sometimes makes you an outsider in certain situations. You might be seen as eccentric or radical in your thinking, but you don't feel constrained by this. You are a visionary and can channel this energy into accomplishing your dreams. You are also inclined to humanitarian causes and values and are keen to do things which benefit society or your community. Friendships are important to you and bring you much joy - you don’t have a ‘type’, you can connect with anyone, and are particularly inclined to form friendships with people who are different to you. \n\n" +
                "The point opposite to your Fortune Point may block the free flow of energy, which may affect your happiness and joy but only if you let it manifest! The opposite points here is the 5th house so you have access to a pool of energy which gives you an urge to do something creative with it. Detach yourself from this energy and don’t see it as ‘yours’, this will help you channel it into action and ensure it doesn’t remain dormant.\n\n" +
                "Your vision is the key to your happiness\n\n" +
                "Turn inspiration into a reality\n\n" +
                "Embrace a selfless way of life\n\n" +
                "Remind yourself that freedom in life exists,",

        "You happiness and success is derived from fulfilling your life's higher purpose and being in touch with your inner self. You are keen to understand the hidden forces of the universe and it would suit you to understand and believe in the reality that we are all connected and a part of one consciousness. You are talented in understanding the deeper meaning of life and are aligned to spirituality and mysticism. You like to shut yourself away from the world and remind yourself of life’s truths - meditation and retrospective thinking come natural to you. You don’t have enemies in your life and if you did they would quickly change their mind about you as you hold the key to inner peace.  \n\n" +
                "The point opposite to your Fortune Point may block the free flow of energy, which may affect your happiness and joy but only if you let it manifest! The opposite points here is the 6th house so you can operate in the material world without losing sense of who you truly are and of reality. See past these limitations and dont take them personally. Remind yourself that events, feelings and emotions are impermanent and ever changing, so no need to make them into problems. \n\n" +
                "Go with the flow\n\n" +
                "See beyond the finite and connect with your soul\n\n" +
                "Free yourself from illusions\n\n" +
                "Be guided by higher principles"
    )

    /**
     * Twelve sign readings, found by the position of the sign name in getSigns() rather than by a
     * number. Judged by the opposite sign each one names, the entries run in zodiac order from
     * Aries (opposite Libra) to Pisces (opposite Virgo). getSigns() must list the signs in that
     * same order for a reading to match its heading. The entries mix LF and CRLF blank-line
     * breaks, and these reach the model unchanged.
     */
    private val signTexts = listOf(
        "By practicing your innate intuition you have the ability to gain success and happiness. Exercising your creativity can also accelerate this. Your natural energy and enthusiasm can be channeled for you to throw your creativity into and when you are confident and bold you will find life naturally follows the path you are seeking. Spontaneity and self confidence also comes natural to you and can be used also to gain your desires. You intuition will guide and help you when starting new ventures, so trust this instinct and any doubts can be eliminated by using your strength, confidence and independence.\n\n" +
                "\r\n\r\n" +
                "The point opposite the Fortune Point may try and create blocks and stop the creative flow, but only if you allow it to and allow it to absorb your creative process. If you have the strength to not take it to heart, then it won’t get in the way! The opposite sign here is Libra, which can perhaps allow others to sway you into doing things that you don’t want to, awareness of this and again following your instinct is a remedy to not allow this to take over. It is also important to not become a football of others opinions, i.e. don’t worry too much about what others think of you and your decisions, as this may block your instinctual abilities. \n\n" +
                "\r\n\r\n" +
                "Self determination is the key to your happiness\r\n\r\n" +
                "Trust your instincts\r\n\r\n" +
                "Follow your own path and use your determination to achieve your life’s desires\r\n\r\n" +
                "Don't worry too much about what other people think of you\r\n",

        "By being productive with your time and your capabilities you have the ability to create a solid foundation which can stand the test of time. Your natural approach to situations and tasks is to take it step by step and throw caution at it, in order to systematically gain the outcomes you desire. You are self assured and patient and understand that to build something that has longevity these attributes are important. \n\n" +
                "\r\n\r\n" +
                "You enjoy aspects of the material world such as good food, good company and good music and are most comfortable and at peace when life is at a slower, relaxed pace. You approach your goals in this relaxed pace also - slow and steady is within your comfort zone and this approach is fruitful for you as it may take you a little longer to reach your goals, but reach your goals you will and you are much happier doing it this way rather than full steam ahead. Despite what is going on around you, you are able to find peace within, which is a great asset to have, especially during challenging times.\n\n" +
                "\r\n\r\n" +
                "The opposite your Fortune Point may try and block you and make it harder for you to find happiness, but only if you let it! The opposite sign here is Scorpio, which helps you understand that everything changes in the material world and reminds you of the importance of the inner world of peace. If you get swayed and get caught up in the unpredictable nature of the world, this may throw you off balance and you may lose your inner stability. If you see all this as temporary, you will be able to stand strong through it all without it affecting you.\r\n\r\n" +
                "Your joy comes from inner security\r\n\r\n" +
                "Inner peace is the key to your happiness\r\n\r\n" +
                "Take things at your own pace and take those moments to take a deep breath in and out\r\n\r\n" +
                "Surrender - don't resist\r\n",

        "You have create communication skills which when used with other people particularly in relation to fulfilling your desires, will be very fruitful for you. You adapt well to situations, are quick to change direction if you feel things are stagnant and not moving in the way you want it to and this ability to think on your feet and learn from others suits you. You are a walking encyclopedia and are always wanted to learn about new things and share this knowledge with others. Life is at its peak for you when you indulge in your curiosity and have fun through it. You’re not a fan of emotional talk or emotional situations, rather you’d like to keep the intellectual juice flowing rather than get caught up in discussions about family, friends and colleagues. Your success and happiness depends on your freedom to speak, learn, share and be creative.\n\n" +
                "\r\n\r\n" +
                "The opposite your Fortune Point may try and block you and make it harder for you to find happiness, but only if you let it! The opposite sign here is Sagitarrius which give you the ability to see a common goal amongst differing opinions and situations - linking them together and people together to create a one point focus. This enables you to relate with and get on with people from different backgrounds by not judging their views, beliefs and opinions. You have to be careful to not allow the opposite of your Fortune Point to sway your judgments or this may put people off and drive them away from you.\n\n" +
                "\r\n\r\n" +
                "Joy will come from your adapting to and embracing change\r\n\r\n" +
                "Network and connect with people from different backgrounds\r\n\r\n" +
                "Embrace difficult and challenging situations\r\n\r\n" +
                "Apply what you learn from people",

        "Nurturing growth and embracing new ventures is where you will find joy. You have an innate motherly nature, which means you take care of people, are earthy and approach your work in this manner - gentle, soft and caring. You are comfortable when you feel protected and safe and perform better in your working environment when you feel this way - that’s when you are more productive! You’ll be most happy wherever you feel at home. You exude warmth and love and want to share this with others. Your fortune will be built on your warm and loving nature, which will created a strong foundation doing what you love. You do well at and enjoy creating new things, whether it is developing a business idea, setting up a new home or new family, this is where you perform at your optimum.\n\n" +
                "\r\n\r\n" +
                "The point opposite to your Fortune Point may block the natural flow of energy and make it harder for you to find happiness, but only if you allow it to! The opposite sign here is Capricorn, so you understand the importance of patience in new ventures and as things mature and develop they then show their fruits. You are aware that is a project grows too quickly there is little opportunity to implement change which can lead to further growth. \n\n" +
                "\r\n\r\n" +
                "Nurturing is the key to your happiness\r\n\r\n" +
                "Don’t be quick to see things flourish\r\n\r\n" +
                "Spread your joy and love to others\r\n\r\n" +
                "Be flexible" +
                "",

        "You have a lighthearted manner and use your creativity to bring people together and entertaining them at the same time. Your energy and enthusiasm creates a desire to be at the centre of attention and your optimism and drive makes for a natural leader. Happiness for you comes when you express your creativity and put your personality and your own feelings into everything that you do. You like acknowledgment and credit for your actions from people around you. You have big goals that impact humanity and creating something that people will talk about is a good goal for you - you set yourself high standards! You have integrity and dignity and want this to come across in the projects you take on. You want them to be worthwhile and have an impact or else you’re not interested in taking it up. \n\n" +
                "\r\n\r\n" +
                "The point opposite to your Fortune Point may block the natural flow of energy and make it a little harder for you to find happiness, but only if you allow it to! The opposite sign here is Aquarius, which enables you to understand people's differences and that everyone has their own path. There are lessons here to not get attached to your creative ideas and let it go if it’s not something that sits well with other people around you. Keep giving ideas and keep sharing, but not getting attached is key, if you expect acknowledgement and gratitude in return it can affect your happiness and joy.\n\n" +
                "\r\n\r\n" +
                "You’ll find joy in channeling your creativity to achieve large scale goals\r\n\r\n" +
                "Be a good leader and lead by example\r\n\r\n" +
                "Give your all in everything you do\r\n\r\n" +
                "Remember that expectations reduce joy - especially when you come from the space of giving to others\r\n",

        "You are a perfectionist and seek perfection in everything that you do - this is where you will gain your success. You are most efficient when you have a comfortable, orderly and clean environment and space to work from. You are a person of detail and like your t’s crossed and your i’s dotted and are quick to eliminate those things that are not working and keep focused on the things that are. You are excellent at organising things and give attention to detail. You may practice the art of meditation which gives you the bank width and clarity to notice things that others wouldn't and it helps enhance your awareness.\n\n" +
                "\r\n\r\n" +
                "The point opposite to your Fortune Point may try and throw you off balance and block the flow, but only if you allow it to! The opposite sign here is Pisces which makes you compassionate and brings upon a realisation that everything and everyone is connected in some way or form. You are senstive to emotions which can at times throw you off balance and take you away from the present moment, so utilising the practice of meditation can help you here. Remember the impermanence of feelings and emotions or this can throw you off balance, so keep in mind the importance of living and operating in the present moment.\r\n\r\n" +
                "Focus on the present moment for happiness, peace and joy\r\n\r\n" +
                "Learn to not become uncentred when the environment around you is not to your standard\r\n\r\n" +
                "Focus on discipline and surrender\r\n\r\n" +
                "Practice self mastery",

        "You like a harmonious environment and cultivate this skill by spreading this to people around you. To maintain this harmony you sometime go along with what others want even if it's not something you want to do or are inclined to do. You are deliberate in your choices and think of others and how it impacts them before making them, you think of the impact from all sides. Joy comes from you making others happy and their happiness impacts your own happiness - if they are happy, so are you. You handle difficult people very well and are able to use your skill to bring them around to a common point of view. You are diplomatic and tactful in your communication with others, which makes them feel comfortable to be around you.\n\n" +
                "\r\n\r\n" +
                "The point opposite your Fortune Point may try and throw you off balance and make it a little harder for you to find joy and happiness, but only if you allow it to take over! The opposite sign here is Aries so you are aware of the impact of actions and therefore consider the consequences on everybody before taking them. But if you take this too seriously and personally it can sway you and leave you feeling uncertain and over-sensitive. Find a point of balance at the centre of all the perspectives which will allow you to deal with any solution without any problems.\r\n\r\n" +
                "You will find joy by seeing the balance point in all opposites\r\n\r\n" +
                "Sharing your joy and happiness brings you abundance\r\n\r\n" +
                "Embrace all relationships\r\n\r\n" +
                "Be open to not always being the one to take care of others and allow others to take care of you\r\n",

        "Your happiness and success is derived through channeling your energies into higher spiritual practices and powers. You are ambitious and secretive and seek intimacy in others in order to form stronger relationships and achieve your goals. Joy will come from peeling away your outer layers and revealing your inner self to people. You have an understanding about the forces of life and their power and can identify with collective energies. You are interested in unravelling the meaning of life and understanding the secrets of life and death. You sometimes are not entirely satisfied with your own growth and achievements and are striving for perfection and improvement, which could bring about dissatisfaction. \n\n" +
                "\r\n\r\n" +
                "The point opposite to your Fortune Point may block the free flow of energy, which may affect your happiness and joy but only if you let it manifest! The opposite sign here is Taurus, which highlights your need to be in touch with the source of life. Taurus brings with it peace which evens out Scorpio’s intensity and helps balance any destructive tendencies to overthrow established order that goes against the source of life, which is where you find true security.\r\n\r\n" +
                "Embrace the unknown\r\n\r\n" +
                "Channel your ambitions to creative projects\r\n\r\n" +
                "Be open to transformation\r\n\r\n" +
                "Focus your power to achieve your goals\r\n",

        "Your happiness is derived from expanding your horizons, seeing and thinking beyond your comfort zone and being adventurous, curious and optimistic about life. You want to experience as much of life in one go as possible and seek freedom from people and situations. You can create a homely environment wherever you are and your fortune may be created far away from your main home. You are a non-conformist and find much freedom living a life free of rules and order. You are naturally a lucky person and have an intuitive ability to make the right decisions. You are not afraid to take risks and are in touch with the natural flow of nature, which enhances your ability to go with the flow and make the right choices.\n\n" +
                "\r\n\r\n" +
                "The point opposite to your Fortune Point may block the free flow of energy, which may affect your happiness and joy but only if you let it manifest! The opposite sign here is Gemini, so you want to expand your thinking and points of view but its important to not get affected by what other people think of you or get worried about it. You can easily get caught up in this which can distract you from expanding your horizons, which is where your Self wants to go.  This worry about others thoughts and opinions has the potential to knock you off guard and take you away from your centre, it can also strip away joy and happiness so being aware of this is often enough to prevent it from happening.\r\n\r\n" +
                "Live by example\r\n\r\n" +
                "Share your joy and enthusiasm with others - take them along with you\r\n\r\n" +
                "Be honest and truthful in your communication\r\n\r\n" +
                "At times just be with you Self",

        "Hard work and sheer determination is the foundation for your happiness. You are self disciplined and set yourself high standards - you can achieve more than you think and more than you think that you are capable of. You have the potential to put your desires into action, the fruits of which will have long lasting results. You prefer to be your own boss and not be restricted by others authority, this enables you to focus on your own destiny and not have any barriers between in you achieving it. You are inclined to spiritual practices which evokes integrity and discipline in you and this helps you aim for higher, greater outcomes. \n\n" +
                "\r\n\r\n" +
                "The point opposite to your Fortune Point may block the free flow of energy, which may affect your happiness and joy but only if you let it manifest! The opposite sign here is Cancer which reminds you that you need a good solid foundation for anything new that you are working on, be it work, family or relationships and that you need to invest time and nurture them in order for them to flourish. You need to keep a check on your emotions here, as you may be easily swayed and may find yourself caught up in them as you can be quite sensitive. Negative thoughts and energies drain you and can dishearten you. Fears and self doubt from past experiences can affect what you are trying to achieve and build, so it is good to remind yourself that achieving your goals is more important than your fears. \n\n" +
                "\r\n\r\n" +
                "Taking responsibility brings you joy\r\n\r\n" +
                "Having a purpose in life is the key to your happiness\r\n\r\n" +
                "Perseverance brings your strength to achieve your goals\r\n\r\n" +
                "Self effort leads to strength also!\r\n",

        "Happiness for you comes when you feel a sense of freedom and are free from any constraints. You are fair-minded and have an idealistic approach to life. You are intrigued about everything and are keen to know how, what, when, who. You can look at situations as though you are outside of the box, this objective capability enables you to view things fairly and see the benefit in differing opinions and situations.  You may be driven to contribute to your community or the environment positively. You like to be in the company of others, and learn from them, including new experiences, but you like also to retract into your own shell of self discovery. You like to set the trends rather than follow them and are a free spirit in the way you live and also the way you view the world. You are happy when others are happy so this drives your happiness - when you contribute in a positive way to others, it brings you joy. \n\n" +
                "\r\n\r\n" +
                "The point opposite to your Fortune Point may block the free flow of energy, which may affect your happiness and joy but only if you let it manifest! The opposite sign here is Leo which brings awareness of people actioning their own agendas to gain power. If you get wrapped up in your own ego for this power it can block you ability to be happy, free and joyful. You can’t get rid of your ego, it has its purpose, you just need to watch when it comes into play and embrace it - this will help free you from social attitudes that could hold you back from your life's purpose. Accept your uniqueness, don't try and conform but take an objective view of your own path.\r\n\r\n" +
                "Explore your own awareness\r\n\r\n" +
                "Be open to possibilities in the future\r\n\r\n" +
                "Celebrate and embrace your uniqueness\r\n\r\n" +
                "Share your thoughts, ideas and aspirations\r\n",

        "Happiness and success comes to you by focusing on  higher purpose, imagination and ideals. You have a mysteriously magic ability to sense what is right and wrong and use your intuitive abilities often, or at least you should! You are in tune with nature and therefore have the ability to adapt easily to new situations and circumstances  and you are not inclined to worldly affairs. Your goals are either achieved due to people bringing the opportunities to your doorstep, people who you are naturally aligned to or friends and family. You understand that you are not entirely in control of your own destiny, so have a sense of detachment from situations and tend to go with the flow. Creative and artistic pursuits bring you happiness and joy and your imagination has the ability to be expressed in these fields. \n\n" +
                "\r\n\r\n" +
                "The point opposite to your Fortune Point may block the free flow of energy, which may affect your happiness and joy but only if you let it manifest! The opposite sign here is Virgo, so you can see how people plan and organise their lives to the maximum but you see benefit in seeing life’s bigger picture. You are aware of the restrictions our senses have on us and that the everything in the world is a reflection of divinity. You have to be more aware of trying to manipulate, manage and control your life too much and learn to see the perfection in things just as they are.\n\n" +
                "\r\n\r\n" +
                "Tune in to the higher levels of consciousness\r\n\r\n" +
                "Go with the flow of life\r\n\r\n" +
                "Practice accepting people and situations as they are\r\n\r\n" +
                "Share the love and knowledge\r\n")

    /**
     * Returns a model of three items in a fixed order: a "Heading" item with the degree and sign,
     * the ordinal house and the nakshatra with its pada, then a sign "Description" and a house
     * "Description". All three items carry the same sign number. The eight parameters go straight
     * to SyreRel.getChart and are not checked here. Any exception from building the chart or from
     * the table lookups below ends the call without a result.
     */
    fun getData(
        chartType: String,
        type: SyreRel.ChartType,
        outerPlanets: Boolean,
        trueNode: Boolean,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): Models.FortunePointModel {
        // The model is filled in place through its items list and handed back only at the end, so
        // a throw partway through never reaches the caller with a half-built model.
        val fortunePointModel = Models.FortunePointModel()

        // The first three arguments are fixed here, and the other eight pass through unchanged
        // from the caller in the order getChart takes them. Only two parts of the result are used
        // below: divisionalNakshatra, for the degrees, and charts, whose list positions are taken
        // as house numbers.
        val mainChart =
            SyreRel().getChart(true, false, SyreRel.AscendantPlanet.Ascendant,
                chartType, type,
                outerPlanets, trueNode, dateTime, latitude, longitude, locationOffset)

        // Each of the three degrees starts at 0.0 and keeps that value if no entry with the
        // matching planet name is found. The formulas below then take it as 0°.
        var ascDegree = 0.0
        // The Sun's degree feeds both formulas: it is added when the Sun is in houses 1 to 6 and
        // subtracted otherwise.
        var sunDegree = 0.0
        // The Moon's degree plays the opposite role to the Sun's: it is subtracted in the houses 1
        // to 6 formula and added in the other.
        var moonDegree = 0.0
        // Entries are matched by exact planet name. The three tests look for different names, so
        // at most one fires for a given entry. If a name appears more than once in the list, the
        // last entry's degree wins, because each match overwrites the one before. The formulas
        // below treat these values as full-circle longitudes, since they wrap them with 360.
        for (nakshatra in mainChart.divisionalNakshatra) {
            if (nakshatra.planet == "Ascendant") {
                ascDegree = nakshatra.degreeDt.toDouble()
            }
            if (nakshatra.planet == "Sun") {
                sunDegree = nakshatra.degreeDt.toDouble()
            }
            if (nakshatra.planet == "Moon") {
                moonDegree = nakshatra.degreeDt.toDouble()
            }
        }
        // Because of this default, a chart in which no house entry contains the Sun is sent to the
        // houses 1 to 6 formula.
        var sunHouse = 1
        // j counts entries from 1. It is raised before the test, so the first entry of
        // mainChart.charts counts as house 1 and the twelfth as house 12.
        var j=0
        for (chart in mainChart.charts) {
            j += 1
            // The loop does not stop at the first match. If more than one entry contains the Sun,
            // the later entry sets sunHouse.
            if (chart.innerPlanets.contains("Sun")) {
                sunHouse = j
            }
        }
        // Raw Fortune Point longitude. Both branches below set it, and it may reach just under 720
        // before the wrap further down.
        var fullDegree = 0.0
        // With the Sun in houses 1 to 6 the point is ascendant + Sun − Moon. In any other
        // position, including a position above 12 if the chart list is longer, it is ascendant +
        // Moon − Sun. Both branches add 360 rather than go negative. Example with the Sun in the
        // 3rd: ascendant 100, Sun 50, Moon 200 gives formula1 = 150, which is not above 200, so
        // fullDegree is 150 + (360 − 200) = 310.
        if (sunHouse in 1..6) {
            val formula1 = ascDegree + sunDegree
            // The test is strict. If formula1 equals moonDegree, the else branch runs and gives
            // exactly 360 rather than 0, and the wrap below keeps 360 because it only acts on
            // values above 360.
            if (formula1 > moonDegree) {
                // formula1 can be well above 360 here. For example, ascendant 300, Sun 200, Moon
                // 40 gives 500 − 40 = 460, which the wrap below reduces to 100.
                fullDegree = formula1 - moonDegree
            } else {
                // Same as formula1 − moonDegree + 360. For inputs in 0 to 360 this lands in 0 to
                // 360, e.g. 150 + 160 = 310.
                fullDegree = formula1 + (360 - moonDegree)
            }
        } else {
            // Mirror formula with the Sun and Moon swapped. Example with the Sun in the 9th:
            // ascendant 20, Moon 30, Sun 100 gives formula1 = 50, which is below 100, so
            // fullDegree is 50 + (360 − 100) = 310.
            val formula1 = ascDegree + moonDegree
            // Here the test is "less than", so formula1 equal to sunDegree goes to the else branch
            // and gives 0. In the first branch, equality gives 360 instead.
            if (formula1 < sunDegree) {
                fullDegree = formula1 + (360 - sunDegree)
            } else {
                // With ascendant 300, Moon 200 and Sun 40, this is 500 − 40 = 460, which the wrap
                // below again brings to 100.
                fullDegree = formula1 - sunDegree
            }
        }
        // Only values above 360 are reduced, so 360 itself passes through. For inputs in 0 to 360
        // neither branch yields a negative value, so there is no lower-bound wrap.
        if (fullDegree > 360) {
            // One modulo is enough because fullDegree stays below 720 when the inputs are below
            // 360: 460 % 360 = 100.
            fullDegree %= 360;
        }
        // Despite its name, this is the value getSignNumberFromFullDegree returns. The code treats
        // it as a 1-based sign number: it passes houseNo − 1 to getSign and compares it with
        // chart.signNumber, whose band starts at (signNumber − 1) * 30.
        val houseNo = getSignNumberFromFullDegree(fullDegree)
        // The formatted degree within the sign is trimmed and split on single spaces, and only the
        // first two pieces appear in the heading. If the string had fewer than two pieces,
        // degree[1] would throw.
        var degree = toDMS(getNormalDegree(fullDegree, houseNo)).trim().split("\\ ".toRegex())
        // Both the nakshatra and the pada are taken from the full 0 to 360 longitude, not from the
        // degree within the sign. Only the nakshatra field of the returned object is shown.
        val nakshatra = getNakshatraName(fullDegree)
        // The pada is placed into the heading text as it comes back, after the word "Pada".
        val pada = getPada(fullDegree)
        // The name must be spelled exactly as in getSigns(), because the sign text is later found
        // with indexOf on that list. A name that is not in the list makes indexOf return −1, and
        // the signTexts lookup then throws.
        val sign = getSign(houseNo - 1)
        // This line and the next write to standard output on every call and change no state.
        println(":// FortunePointHelper sign -> $sign")
        println(":// FortunePointHelper houseNo -> $houseNo")
        // Same value as houseNo, under the name given to each model item. It is the sign number,
        // not the house number; the house number comes from the next loop.
        val signNumber = houseNo
        // j2 works like j above: it is the 1-based position of each chart entry, taken as that
        // entry's house number.
        var j2=0
        // Stays 0 unless some chart entry passes the range test below.
        var houseNo2=0
        // The house is found by sign, not by degree alone. For example, fullDegree 100 lies in
        // 90..120, the band of sign number 4. If houseNo is 4 and the entry with signNumber 4 is
        // the 7th in the list, houseNo2 becomes 7.
        for (chart in mainChart.charts) {
            // Raised before the test, so the position counts every entry, including entries that
            // do not match.
            j2+=1
            // Start of the sign's 30-degree band: sign 1 gives 0, sign 4 gives 90, sign 12 gives
            // 330.
            val startRangeDeg = (chart.signNumber - 1) * 30
            // Both ends of the range are inclusive, so a point on a sign boundary such as 60.0
            // lies in two ranges, and only the chart whose sign number equals houseNo is taken. If
            // no chart matches, houseNo2 stays 0 and the houseTexts lookup below throws.
            if (fullDegree >= startRangeDeg && fullDegree <= startRangeDeg + 30 && chart.signNumber == houseNo) {
                // There is no break after this, so when several entries pass the test, the last
                // one decides the house.
                houseNo2=j2
            }
        }
        //details
        fortunePointModel.items.add(
            Models.FortunePointModel.Item
                (
                "Heading",
                "Your Natal Chart Pars Fortuna Point",
                listOf(
                    Models.FortunePointModel.Item.DetailModel(
                        "",
                        "${degree[0]} ${degree[1]} $sign",
                        ""
                    ),
                    Models.FortunePointModel.Item.DetailModel(
                        "",
                        "${getNumberSuffix(houseNo2)} house",
                        ""
                    ),
                    Models.FortunePointModel.Item.DetailModel(
                        "",
                        "${nakshatra.nakshatra} Nakshatra Pada $pada", ""
                    )
                ), signNumber
            )
        )

        //descriptions
        fortunePointModel.items.add(
            Models.FortunePointModel.Item
                (
                "Description",
                "Fortuna Point in $sign",
                listOf(Models.FortunePointModel.Item.DetailModel(
                    "",
                    "", signTexts[getSigns().indexOf(sign)]
                )),
                signNumber
            )
        )
        // The house text is looked up as houseNo2 − 1, so houseNo2 must fall in 1 to 12. A chart
        // list longer than twelve entries could give a larger position, and the lookup would then
        // throw. The same ordinal from getNumberSuffix appears both in this title and in the
        // heading item.
        fortunePointModel.items.add(
            Models.FortunePointModel.Item
                (
                "Description",
                "Fortuna Point in the ${getNumberSuffix(houseNo2)} House",
                listOf(Models.FortunePointModel.Item.DetailModel("", "", houseTexts[houseNo2 - 1])),
                signNumber
            )
        )
        // On a normal return the list holds exactly three items, in the order heading, sign text,
        // house text.
        return fortunePointModel
    }

    /**
     * Formats a full longitude as its degree within the sign. It uses the same two helpers that
     * getData uses for the heading, but formats with toDM instead of toDMS and returns the string
     * whole instead of splitting it.
     */
    fun showDegeree(degree: Double): String {
        // As in getData, the sign number from the full longitude is passed together with that
        // longitude to getNormalDegree.
        val no = getSignNumberFromFullDegree(degree)
        // The result has no sign name attached, so a caller that needs the sign must work it out
        // separately from the same degree.
        return toDM(getNormalDegree(degree, no))
    }
}
