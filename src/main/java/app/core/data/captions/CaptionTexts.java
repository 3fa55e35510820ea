/*
 * Constant data only: fifty-five public static final String arrays of one-line captions. The
 * section comments group them into mood, activity, content, surround, feelings and intro. A
 * one-constant enum sits alongside them. Each array holds exactly twelve entries, so valid indexes
 * run from 0 to 11 and nothing here picks, shuffles or checks a caption. final fixes each array
 * reference, not its elements, so writing an element through a field changes that caption for
 * every later reader.
 */
package app.core.data.captions;

/**
 * The caption lists that CaptionActivity draws from, one per category name.
 */
public final class CaptionTexts {

    /**
     * Only one constant, so values() has length 1 and SLIDEJAVA.ordinal() is 0; this class never
     * reads it.
     */
    public enum AnimType { SLIDEJAVA }

    // mood
    public static final String[] angryCaptions = {
            "Currently running on caffeine and pure rage.",
            "Do not test me today, I studied for this.",
            "My patience has officially left the chat.",
            "Smiling on the outside, boiling on the inside.",
            "Not mad, just highly disappointed at full volume.",
            "Fire in my eyes, no time for your lies.",
            "Keep talking, I'm writing it all down for later.",
            "I'm not arguing, I'm explaining why I'm right.",
            "Handle with care: contents under pressure.",
            "Some days you're the storm, not the sky.",
            "Counted to ten. Still angry. Counting again.",
            "Rage mode on, filter off."
    };
    /**
     * Twelve quiet, reflective sad lines; length is 12, so sadCaptions[11], "Learning to sit with
     * the sadness and let it pass.", is the last valid entry.
     */
    public static final String[] sadCaptions = {
            "Some days the sun forgets to show up inside.",
            "Quiet nights and heavy thoughts.",
            "Missing what used to feel like home.",
            "Tears are just words the heart can't say.",
            "It's okay not to be okay for a while.",
            "Smiling less, thinking more.",
            "Rainy mood, even on sunny days.",
            "Holding on to memories that let go of me.",
            "The heart needs a pause button sometimes.",
            "Not broken, just a little bent right now.",
            "Blue skies outside, grey clouds in here.",
            "Learning to sit with the sadness and let it pass."
    };
    /**
     * Twelve frustration captions; index 0 is "Plan A failed. Plan B failed. On plan K now." and
     * index 10 is about being stuck on the same page.
     */
    public static final String[] frustratedCaptions = {
            "Plan A failed. Plan B failed. On plan K now.",
            "When nothing goes right, go left.",
            "Running out of deep breaths today.",
            "Me versus everything that could go wrong.",
            "Tried my best. The universe tried harder.",
            "One of those days that needs a restart button.",
            "Why is everything a boss level today?",
            "Hanging on by a very thin thread.",
            "Loading patience... error 404.",
            "I asked for a sign and got a speed bump.",
            "Stuck on the same page of the same chapter.",
            "If one more thing breaks, so do I."
    };
    /**
     * Twelve excitement captions, from "Can't sit still, something good is coming!" at index 0 to
     * the line about the first page of something big at index 11.
     */
    public static final String[] excitedCaptions = {
            "Can't sit still, something good is coming!",
            "Heart racing, smile wide, let's go!",
            "Buzzing like a phone on full volume.",
            "Counting down the hours like a kid before a holiday.",
            "Too hyped to keep it cool.",
            "Good news looks good on me.",
            "Butterflies in my stomach and stars in my eyes.",
            "This energy could light up the whole city.",
            "Screaming internally, in the best way.",
            "The wait is almost over and I can't breathe.",
            "Jumping first, thinking later.",
            "Today feels like the first page of something big."
    };
    /**
     * Boredom as a mood. feelingsBoredCaptions in the feelings section is a separate twelve-line
     * array, so editing this one does not change it.
     */
    public static final String[] boredCaptions = {
            "Staring at the ceiling like it owes me answers.",
            "Scrolled to the end of the internet. Twice.",
            "Doing absolutely nothing and still tired of it.",
            "Waiting for something, anything, to happen.",
            "My couch and I are in a long-term relationship now.",
            "Bored enough to reorganise my sock drawer.",
            "Another day, same four walls.",
            "The clock is moving backwards, I swear.",
            "Entertain me, I dare you.",
            "Too lazy to do something, too bored to do nothing.",
            "Currently counting the tiles on the floor.",
            "Dear weekend, please send plans."
    };
    public static final String[] upsetCaptions = {
            "Hurt, but still standing.",
            "Didn't expect it from you, of all people.",
            "Some words stay longer than they should.",
            "Not fine, but I'll pretend for the photo.",
            "A little let down, a lot wiser.",
            "My feelings took the day off without asking.",
            "Quiet doesn't mean I didn't notice.",
            "It stung, and I'm allowed to feel that.",
            "Give me a minute, or maybe a week.",
            "Disappointed, but never defeated.",
            "Lesson learned the hard way, again.",
            "Not crying, it's just allergies. Probably."
    };
    /**
     * Twelve playful captions about being odd and proud of it. The initializer sets the size, and
     * the final field cannot be pointed at a longer array at run time.
     */
    public static final String[] crazyCaptions = {
            "Normal is boring, so I skipped it.",
            "A little chaos keeps life interesting.",
            "Warning: may randomly break into dance.",
            "My brain has too many tabs open.",
            "Certified weirdo and proud of it.",
            "Sanity is overrated anyway.",
            "Wild at heart, silly by choice.",
            "I put the fun in dysfunctional.",
            "Born to stand out, not to fit in the box.",
            "Unfiltered, unhinged, unbothered.",
            "Logic went left, I went right.",
            "Crazy ideas are my cardio."
    };
    public static final String[] naughtyCaptions = {
            "Innocent face, mischievous mind.",
            "Halo slightly tilted today.",
            "Up to no good and loving it.",
            "Rules are just suggestions with good PR.",
            "Behave? Never heard of her.",
            "Caught red-handed, smiling anyway.",
            "A little trouble never hurt anyone.",
            "Sweet with a side of sass.",
            "Good girl gone giggly.",
            "Wink first, explain later.",
            "Mischief managed, mostly.",
            "My mom thinks I'm an angel. Let's keep it that way."
    };
    /**
     * Twelve calm, slow-day captions in British spelling, from "Slow mornings and no alarms." to
     * "Calm is my new favourite colour."
     */
    public static final String[] relaxedCaptions = {
            "Slow mornings and no alarms.",
            "Breathe in calm, breathe out stress.",
            "Doing nothing and doing it well.",
            "Chill mode: fully activated.",
            "Peace of mind looks good on me.",
            "No rush, no noise, just now.",
            "Lazy day, happy soul.",
            "Unplugged and unbothered.",
            "Soft music, warm tea, zero worries.",
            "Taking it easy is an art form.",
            "My only plan today is to relax.",
            "Calm is my new favourite colour."
    };
    /**
     * Twelve happy captions, closing the mood section that angryCaptions opens: ten arrays of
     * twelve, 120 mood lines in all.
     */
    public static final String[] happyCaptions = {
            "Happiness looks good on everyone, especially me.",
            "Smiling because life is sweet right now.",
            "Good days are made of little things.",
            "Collecting moments that make me laugh.",
            "Sunshine inside, no matter the weather.",
            "Joy is my favourite outfit.",
            "Happy heart, happy life.",
            "Cheeks hurting from all the smiling.",
            "Choosing happy, every single day.",
            "Life is good and I'm grateful for it.",
            "Radiating good vibes only.",
            "Today, I'm simply happy. That's the caption."
    };

    // activity
    public static final String[] adventureCaptions = {
            "Adventure is calling and I picked up.",
            "Lost in the best possible way.",
            "Comfort zones are overrated.",
            "Collect stories, not things.",
            "Off the map and into the unknown.",
            "Every trail leads to a new story.",
            "Life begins where the road ends.",
            "Let's find some beautiful place to get lost.",
            "Brave enough to wander, wild enough to stay.",
            "Mud on my shoes, joy in my heart.",
            "Adrenaline is my favourite souvenir.",
            "Say yes to new adventures."
    };
    /**
     * Twelve drink and toast captions, several of them puns such as index 5, "Life is brewtiful.";
     * pubCaptions in the surround section is a separate list.
     */
    public static final String[] drinkingCaptions = {
            "Cheers to the good times!",
            "Sip, sip, hooray!",
            "Raise your glass to the little wins.",
            "Good drinks, better company.",
            "Pour decisions make the best stories.",
            "Life is brewtiful.",
            "Rose all day, if you ask me.",
            "One more round of laughs, please.",
            "Clink clink, good vibes in a glass.",
            "Ice cold drinks and warm hearts.",
            "Stirred, not shaken, by this weekend.",
            "Here's to nights we won't forget."
    };
    /**
     * Twelve captions about the act of eating. foodCaptions in the content section is a separate
     * list about the dish itself.
     */
    public static final String[] eatingCaptions = {
            "Eating my feelings, and they taste amazing.",
            "Calories don't count on weekends.",
            "First we eat, then we do everything else.",
            "Chew it like you mean it.",
            "Fork yeah, dinner time!",
            "Diet starts tomorrow. Maybe.",
            "Currently in a food coma, do not disturb.",
            "Happiness is a full plate.",
            "Never trust someone who doesn't share fries.",
            "Eat well, laugh often, nap after.",
            "Taste buds dancing right now.",
            "Good food, good mood, no regrets."
    };
    /**
     * Twelve photo-pose captions; index 10, "Took 47 shots to look this casual.", is the only
     * entry here with a digit.
     */
    public static final String[] posingCaptions = {
            "Strike a pose, own the moment.",
            "Camera loves me, I love it back.",
            "Just me, being photogenic again.",
            "Posing like the paparazzi are waiting.",
            "Found my angle, keeping it.",
            "Serving looks, no menu needed.",
            "Chin up, shoulders back, click.",
            "A pose a day keeps the boring away.",
            "Model behaviour, amateur budget.",
            "Pretending the wind did this on purpose.",
            "Took 47 shots to look this casual.",
            "Say cheese and mean it."
    };
    /**
     * Twelve exercise captions. gymCaptions in the surround section covers the gym as a place,
     * with its own twelve lines.
     */
    public static final String[] workoutCaptions = {
            "Sweat now, shine later.",
            "Stronger than yesterday.",
            "Sore today, strong tomorrow.",
            "Excuses don't burn calories.",
            "Lift heavy, live light.",
            "The only bad workout is the one you skipped.",
            "Training insane to look this sane.",
            "Muscles loading, please wait.",
            "Push harder than last time.",
            "Earned every drop of this sweat.",
            "My therapist lives in the squat rack.",
            "Progress, not perfection."
    };
    /**
     * Twelve captions about studying as an activity; collegeCaptions and schoolCaptions in the
     * surround section are separate, place-based lists.
     */
    public static final String[] studyingCaptions = {
            "Books open, brain on, snacks ready.",
            "Studying hard so future me can relax.",
            "Highlighters and big dreams.",
            "One chapter at a time.",
            "Coffee-powered scholar in progress.",
            "Exam season: survival mode.",
            "Knowledge is my superpower.",
            "Turning notes into notes of success.",
            "Late nights, early goals.",
            "Library is my second home.",
            "Learning today, leading tomorrow.",
            "My brain is full, but I'm not done yet."
    };
    /**
     * Twelve work and hustle captions; index 1, "Monday mood: get it done.", is the only one
     * naming a weekday.
     */
    public static final String[] workCaptions = {
            "Hustle quietly, let success make the noise.",
            "Monday mood: get it done.",
            "Dream big, work bigger.",
            "Emails, coffee, repeat.",
            "Building my empire one task at a time.",
            "Work hard, stay humble.",
            "Deadlines are just motivation in disguise.",
            "Office hours, boss vibes.",
            "Clocking in with a smile.",
            "Grind today, shine tomorrow.",
            "Making moves while the world sleeps.",
            "Do what you love, love what you do."
    };
    /**
     * Twelve dance captions, from "Dance like nobody is watching, even if they are." at index 0 to
     * "Two left feet and zero shame." at index 11.
     */
    public static final String[] dancingCaptions = {
            "Dance like nobody is watching, even if they are.",
            "Life is better with a beat.",
            "Feet moving, heart grooving.",
            "When the music plays, worries fade.",
            "Dancing through life, one step at a time.",
            "The dance floor is my happy place.",
            "Shake it off and spin it out.",
            "Rhythm in my soul, sparkle on my shoes.",
            "Can't stop, won't stop dancing.",
            "Less talking, more twirling.",
            "Music on, world off.",
            "Two left feet and zero shame."
    };
    /**
     * Twelve travel captions; as with every array here, index 12 or a negative index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] travelCaptions = {
            "Passport full, heart fuller.",
            "Wanderlust got the best of me.",
            "Not all who wander are lost.",
            "Jet lag is a small price for this view.",
            "Home is wherever my suitcase lands.",
            "Travel far, travel often.",
            "New city, new me.",
            "Window seat and daydreams.",
            "Exploring one postcard at a time.",
            "The world is too big to stay in one place.",
            "Boarding pass to happiness.",
            "Out of office, into the world."
    };
    /**
     * Twelve party captions, the last of the ten activity arrays, which together hold 120 lines.
     */
    public static final String[] celebrateCaptions = {
            "Pop the confetti, it's a celebration!",
            "Cheers to another chapter.",
            "Good times and crazy friends make the best memories.",
            "Celebrating the small wins and the big ones.",
            "Tonight we party like it's our birthday.",
            "Sparkles, cake and smiles.",
            "Life is a party, dress like it.",
            "Making memories worth celebrating.",
            "Let's toast to us.",
            "Balloons up, worries down.",
            "Every day is worth celebrating.",
            "This moment deserves a party."
    };

    // content
    public static final String[] monumentCaptions = {
            "Standing tall with history.",
            "Some stones tell better stories than books.",
            "Where the past meets my present.",
            "Centuries old and still stealing the show.",
            "Tiny me, giant history.",
            "Walls that have seen more than we ever will.",
            "Checking this one off the bucket list.",
            "History never looked this good.",
            "Built to last, captured to remember.",
            "Architecture that takes your breath away.",
            "A landmark moment, literally.",
            "Old stones, new memories."
    };
    /**
     * Twelve captions with nature as the subject of the photo. natureSurroundCaptions in the
     * surround section is a different list, about being out in nature.
     */
    public static final String[] natureContentCaptions = {
            "Flowers bloom, and so do I.",
            "Green leaves, clear mind.",
            "Mother Nature showing off again.",
            "Petals and sunshine, nature's art.",
            "This view needs no filter.",
            "Mountains painted by the sky.",
            "Every leaf speaks of beauty.",
            "Wildflowers and wild hearts.",
            "Sunsets are proof that endings can be beautiful.",
            "Nature's colours are the best palette.",
            "Rooted like a tree, reaching for the sky.",
            "A field of gold under a sky of blue."
    };
    /**
     * Twelve outfit and style captions; index 3 is "New fit, who dis?" and index 8 is the denim
     * line.
     */
    public static final String[] clothesCaptions = {
            "Dressed to impress, mostly myself.",
            "Outfit of the day, confidence of a lifetime.",
            "Style is saying who you are without words.",
            "New fit, who dis?",
            "Fashion fades, style stays.",
            "Wearing my mood today.",
            "Too glam to give a damn.",
            "Closet full, nothing to wear, still nailed it.",
            "Denim days are the best days.",
            "Sneakers on, ready for anything.",
            "Life is short, wear the fancy outfit.",
            "Threads that tell my story."
    };
    /**
     * Twelve captions about a dish or meal as the photo's content; index 11 is the pun "Taco bout
     * a perfect meal."
     */
    public static final String[] foodCaptions = {
            "Good food is good mood.",
            "Plates this pretty deserve a photo.",
            "Made with love, served with a smile.",
            "Pizza is always the answer.",
            "Feast your eyes on this.",
            "Foodie and proud.",
            "Dessert first, life is short.",
            "Sweet treats for a sweet soul.",
            "This plate is my love language.",
            "Spice up your life, one bite at a time.",
            "Cooked it, shot it, ate it.",
            "Taco bout a perfect meal."
    };
    /**
     * Twelve pet and animal captions, several of them puns such as index 0, "Paws and reflect.",
     * and index 3, "Purrfect day with my furry buddy."
     */
    public static final String[] animalCaptions = {
            "Paws and reflect.",
            "My best friend has four legs.",
            "Fur real, this is love.",
            "Purrfect day with my furry buddy.",
            "Wag more, bark less.",
            "Animals make the world softer.",
            "Life is better with a pet.",
            "Who rescued who?",
            "Wild and free, just like me.",
            "Too cute to handle.",
            "Tail wags and good days.",
            "The only drama here is the squirrel."
    };
    /**
     * Twelve body-confidence captions; index 4 is "Built, not bought." and index 9 is "Self-love
     * is the best shape."
     */
    public static final String[] bodyCaptions = {
            "Strong body, stronger mind.",
            "Loving the skin I'm in.",
            "My body, my temple, my rules.",
            "Healthy is the new sexy.",
            "Built, not bought.",
            "Glowing from the inside out.",
            "Every curve tells a story.",
            "Flex first, ask questions later.",
            "Hard work wears well.",
            "Self-love is the best shape.",
            "Fit looks good on me.",
            "Confident in every inch."
    };
    /**
     * Twelve portrait captions about one person. Index 11 uses the same "main character" phrase as
     * the last entry of intro1Captions.
     */
    public static final String[] personCaptions = {
            "Just a person with big dreams.",
            "Being myself, everyone else is taken.",
            "Portrait of a happy human.",
            "Real, raw and unfiltered.",
            "A face full of stories.",
            "Smile, it confuses people.",
            "Simply me, no edits needed.",
            "Living my own story.",
            "One of a kind, limited edition.",
            "Eyes that speak louder than words.",
            "Kind heart, fierce mind, brave spirit.",
            "The main character energy is strong today."
    };
    public static final String[] automobileCaptions = {
            "Life is a highway and I'm driving.",
            "Four wheels move the body, two wheels move the soul.",
            "Fuel in the tank, fire in the heart.",
            "Born to drive, forced to park.",
            "Shiny ride, smooth vibes.",
            "Engines roaring, worries ignoring.",
            "Just me and the open road.",
            "Horsepower and good music.",
            "Speed is my therapy.",
            "Road trip ready.",
            "Clean car, happy driver.",
            "Keys in hand, the world is mine."
    };
    /**
     * Twelve friendship captions; index 9 is "Besties for the resties." familyCaptions, right
     * after, holds the family lines.
     */
    public static final String[] friendsCaptions = {
            "Friends who slay together, stay together.",
            "My squad, my strength.",
            "Good friends are hard to find, so I kept these.",
            "Laughing until our faces hurt.",
            "Partners in crime since forever.",
            "Friendship is the best kind of magic.",
            "Same crazy, different faces.",
            "Life is better with friends like these.",
            "Tag the one who always makes you laugh.",
            "Besties for the resties.",
            "Friends: the family we choose.",
            "Memories with my favourite people."
    };
    /**
     * Twelve family captions, the last of the ten content arrays; index 0 is "Family is where life
     * begins and love never ends."
     */
    public static final String[] familyCaptions = {
            "Family is where life begins and love never ends.",
            "Home is wherever my family is.",
            "Blessed with the best.",
            "Our little tribe.",
            "Love runs deep in this family.",
            "Family first, always.",
            "Different personalities, same heart.",
            "Together is my favourite place to be.",
            "Roots that hold us, branches that reach.",
            "Crazy, loud and full of love.",
            "The best things in life are the people we love.",
            "Family time is the best time."
    };

    // surround
    public static final String[] mallCaptions = {
            "Shopping is cheaper than therapy.",
            "Retail therapy in progress.",
            "I came for one thing, left with ten.",
            "Bags full, wallet empty, heart happy.",
            "Window shopping turned real shopping.",
            "Mall walks and big talks.",
            "Shop till you drop, then shop some more.",
            "Sale signs are my weakness.",
            "Escalator selfies are an art.",
            "Treat yourself, you deserve it.",
            "Food court feasts and fitting room fun.",
            "A day at the mall keeps the boredom away."
    };
    /**
     * Twelve campus captions, index 0 being "College days, best days."; schoolCaptions, right
     * after, is a separate twelve-line list.
     */
    public static final String[] collegeCaptions = {
            "College days, best days.",
            "Campus life and late nights.",
            "Degree loading, please wait.",
            "Lectures, labs and lifelong friends.",
            "Making memories between classes.",
            "Student by day, dreamer by night.",
            "Class of chaos and coffee.",
            "Midterms can't break this spirit.",
            "Found my people on this campus.",
            "Studying the art of college life.",
            "Canteen gossip and big ambitions.",
            "These halls will miss us."
    };
    /**
     * Twelve school captions; index 7 is "Bell rings, freedom sings." Like the rest, each entry
     * ends with a full stop.
     */
    public static final String[] schoolCaptions = {
            "Back to school, back to cool.",
            "Recess was the best subject.",
            "School bags and big dreams.",
            "Homework can wait, memories can't.",
            "Uniform on, ready to rule the day.",
            "Schoolyard friends are forever friends.",
            "Chalk dust and laughter.",
            "Bell rings, freedom sings.",
            "Lunch break squad goals.",
            "Learning, laughing, growing.",
            "Those school days we'll always remember.",
            "Classroom clown reporting for duty."
    };
    /**
     * Twelve pub captions. drinkingCaptions in the activity section holds the drink-focused lines
     * separately.
     */
    public static final String[] pubCaptions = {
            "Pints with my people.",
            "Pub nights are the best nights.",
            "Cheers from our favourite corner table.",
            "Good beer, great company.",
            "Happy hour made us happier.",
            "Darts, drinks and dumb jokes.",
            "Where everybody knows our order.",
            "Live music and loud laughter.",
            "Pub quiz champions, unofficially.",
            "One drink turned into a story.",
            "Friday feels at the local.",
            "Raising pints, lowering worries."
    };
    /**
     * Twelve at-home captions; index 6, the Wi-Fi line, is the only one here with a hyphen.
     */
    public static final String[] homeCaptions = {
            "Home sweet home.",
            "My favourite place is my couch.",
            "Pyjamas on, world off.",
            "Cozy corners and warm blankets.",
            "There's no place like home.",
            "Staying in is the new going out.",
            "Home is where the Wi-Fi connects automatically.",
            "Tea, books and a comfy sofa.",
            "Nesting season is all year round.",
            "Lazy Sunday at home.",
            "Four walls full of love.",
            "Homebody and proud of it."
    };
    /**
     * Twelve coffee and cafe captions; "Cafe" carries no accent in this array, and index 6 is the
     * pun "Sip happens."
     */
    public static final String[] cafeCaptions = {
            "But first, coffee.",
            "Latte art and good conversations.",
            "Espresso yourself.",
            "Cafe vibes and slow afternoons.",
            "A cup of coffee a day keeps the grumpy away.",
            "Brewing big ideas at my favourite cafe.",
            "Sip happens.",
            "Coffee and croissants, the perfect pair.",
            "My happy place smells like roasted beans.",
            "Caffeinated and motivated.",
            "Window seat, warm mug, good book.",
            "Life happens, coffee helps."
    };
    public static final String[] natureSurroundCaptions = {
            "Into the forest I go, to lose my mind and find my soul.",
            "Fresh air is the best medicine.",
            "Hiking boots on, stress off.",
            "Trail mix and trail views.",
            "Breathing in pine and peace.",
            "The mountains are calling.",
            "Far from the city, close to my heart.",
            "Birdsong is my playlist today.",
            "Taking the long way through the woods.",
            "Wild air and open skies.",
            "Camping under a million stars.",
            "Reconnecting with the earth, one step at a time."
    };
    /**
     * Twelve sports-ground captions. sportyCaptions in the feelings section covers the sporty mood
     * instead.
     */
    public static final String[] groundCaptions = {
            "Game on, ground on.",
            "Green grass and big goals.",
            "Where champions are made.",
            "The field is my second home.",
            "Leave it all on the ground.",
            "Every match starts with a dream.",
            "Muddy knees, happy heart.",
            "Cheering from the sidelines.",
            "Kickoff vibes.",
            "Sunday league legends.",
            "Playing until the lights go out.",
            "Turf, teammates and trophies."
    };
    /**
     * Twelve gym captions. Index 0, "Gym hair, don't care.", follows the same pattern as
     * beachCaptions index 0, "Salty hair, don't care."
     */
    public static final String[] gymCaptions = {
            "Gym hair, don't care.",
            "Iron therapy session complete.",
            "Sweat is just fat crying.",
            "Mirror selfie, gains included.",
            "No pain, no gain, no excuses.",
            "Leg day survivor.",
            "The gym is my happy place.",
            "Protein shakes and big breaks.",
            "Dumbbells and good vibes.",
            "Reps, rest, repeat.",
            "Building a better me at the gym.",
            "Pumped up and ready to go."
    };
    /**
     * Twelve beach captions, the last of the ten surround arrays, several of them puns such as
     * index 1, "Sea you later."
     */
    public static final String[] beachCaptions = {
            "Salty hair, don't care.",
            "Sea you later.",
            "Life is better at the beach.",
            "Sandy toes and sun-kissed nose.",
            "Vitamin sea is my remedy.",
            "Waves of happiness.",
            "Shell yeah, it's beach day!",
            "Sun, sand and smiles.",
            "Paradise found.",
            "Beach, please.",
            "Tide will turn, good vibes remain.",
            "Chasing sunsets by the shore."
    };

    // feelings
    public static final String[] confusedCaptions = {
            "My brain has left the building.",
            "Wait, what just happened?",
            "Confused but still fabulous.",
            "Not sure what I'm doing, but I'm doing it.",
            "Overthinking level: expert.",
            "My decisions are a mystery, even to me.",
            "Trying to figure it all out, one question mark at a time.",
            "Plot twist: I have no idea.",
            "Google doesn't have this answer.",
            "Lost in thought, send a map.",
            "Left or right? Yes.",
            "Puzzled, but pretty."
    };
    /**
     * Twelve heat-themed, flirtatious captions. flirtyCaptions, later in this section, is a
     * separate twelve-line list.
     */
    public static final String[] hornyCaptions = {
            "Feeling spicy today.",
            "Hot enough to melt the filter.",
            "Warning: dangerously charming.",
            "Temperature rising, blame the sunshine.",
            "Heart racing for no good reason.",
            "A little too hot to handle.",
            "Red lips and bad ideas.",
            "Sizzling vibes only.",
            "Blame it on the butterflies.",
            "Someone turn on the fan, I'm feeling myself.",
            "Looking fire, feeling fiery.",
            "Cheeky mood activated."
    };
    /**
     * Twelve sporty-mood captions; index 5 is "Winners train, losers complain." and index 10 is
     * "Ball is life."
     */
    public static final String[] sportyCaptions = {
            "Sports is my language.",
            "Game face on.",
            "Play hard or go home.",
            "Sweat, smile, repeat.",
            "Born to compete.",
            "Winners train, losers complain.",
            "Chasing goals, literally.",
            "Every game is a new chance.",
            "Jersey on, ready to win.",
            "Sporty spirit, competitive heart.",
            "Ball is life.",
            "Never stop playing."
    };
    /**
     * Twelve love captions; index 2, "Every love story is beautiful, but ours is my favourite.",
     * is the longest here.
     */
    public static final String[] loveCaptions = {
            "You are my favourite notification.",
            "Love is in the air and in my heart.",
            "Every love story is beautiful, but ours is my favourite.",
            "You had me at hello.",
            "Together is a wonderful place to be.",
            "My heart is yours.",
            "Falling for you every day.",
            "Love looks good on us.",
            "Home is wherever I'm with you.",
            "You and me, always.",
            "Heartbeats and hand holds.",
            "Lucky in love."
    };
    /**
     * Twelve confident, upbeat captions; index 2, "Nailed it.", is the shortest.
     */
    public static final String[] awesomeCaptions = {
            "Feeling like a million bucks.",
            "Awesome is my middle name.",
            "Nailed it.",
            "On top of the world.",
            "Legendary status unlocked.",
            "Too awesome to be humble.",
            "Unstoppable today.",
            "Winning at life.",
            "Feeling epic, looking epic.",
            "High five to myself.",
            "Pure awesomeness loading.",
            "Living my best life, no notes."
    };
    /**
     * Twelve luxury captions, from "Rich in love, richer in style." at index 0 to "Earned, not
     * given." at index 11.
     */
    public static final String[] richCaptions = {
            "Rich in love, richer in style.",
            "Money talks, mine sings.",
            "Living that luxury life.",
            "Champagne taste, champagne budget.",
            "Diamonds are my daily vitamins.",
            "First class vibes only.",
            "Making money moves.",
            "Treat yourself like royalty.",
            "Goals: checked. Bank: stacked.",
            "Born to shine, built to shop.",
            "Luxury is a state of mind.",
            "Earned, not given."
    };
    /**
     * Twelve hunger captions. eatingCaptions and foodCaptions are independent arrays, so this one
     * can be edited on its own.
     */
    public static final String[] hungryCaptions = {
            "Hungry enough to eat the menu.",
            "Stomach growling louder than my alarm.",
            "Feed me and tell me I'm pretty.",
            "Hangry is a real emotion.",
            "Snack time is all the time.",
            "Will trade compliments for snacks.",
            "Thinking about food, again.",
            "Where's the food? Asking for me.",
            "Running on empty, need fuel.",
            "My tummy has a mind of its own.",
            "Pizza, please, and make it fast.",
            "Hungry for food and for life."
    };
    public static final String[] flirtyCaptions = {
            "Are you a camera? Because I smile every time I see you.",
            "Catch me if you can.",
            "Winking at the world.",
            "Sweet like candy, bold like coffee.",
            "Flirting with the idea of you.",
            "Did it hurt when you fell for me?",
            "Smile, someone's crushing on you.",
            "My heart skipped a beat, your fault.",
            "Let's be cute together.",
            "Blushing is my cardio.",
            "Dimples and good intentions.",
            "You've got me grinning like an idiot."
    };
    /**
     * Boredom as a feeling, twelve entries, kept apart from boredCaptions in the mood section; the
     * two arrays share no entry.
     */
    public static final String[] feelingsBoredCaptions = {
            "Feeling bored, send memes.",
            "Bored out of my mind, come rescue me.",
            "So bored I'm talking to my plants.",
            "Yawning through the afternoon.",
            "Excitement not found, please try again.",
            "Nothing to do, nowhere to go.",
            "Bored, but make it aesthetic.",
            "Someone please plan my day.",
            "Boredom level: watching paint dry.",
            "Stuck in a loop of nothing.",
            "If bored was a sport, I'd win gold.",
            "Waiting for life to get interesting."
    };
    /**
     * Twelve fear and courage captions, the last of the ten feelings arrays; index 11 is "Courage
     * is fear that said its prayers."
     */
    public static final String[] scaredCaptions = {
            "Heart pounding, hands shaking.",
            "Scared but doing it anyway.",
            "Brave is just scared with a plan.",
            "Fear is temporary, regret is forever.",
            "Hiding behind a brave smile.",
            "Who turned off the lights?",
            "Goosebumps and nervous laughs.",
            "Facing my fears one step at a time.",
            "Shaking like a leaf in the wind.",
            "Spooked, but still standing.",
            "Horror movie night regrets.",
            "Courage is fear that said its prayers."
    };

    // intro
    public static final String[] intro1Captions = {
            "Confidence level: selfie with no filter.",
            "I woke up like this.",
            "Being me is my superpower.",
            "Selfie game strong.",
            "Slaying since the day I was born.",
            "Own your vibe, own your life.",
            "Not perfect, but always authentic.",
            "My face, my rules.",
            "Self-love looks good on me.",
            "Bold, brave and beautiful.",
            "Mirror, mirror, I already know.",
            "Main character energy."
    };
    /**
     * Second intro list of twelve good-vibes captions; the intro arrays are numbered 1 to 5 rather
     * than named by theme.
     */
    public static final String[] intro2Captions = {
            "Good vibes only.",
            "Positive mind, positive life.",
            "Spread love, not hate.",
            "Happiness is homemade.",
            "Vibes so good they're contagious.",
            "Sunshine mixed with a little hurricane.",
            "Keep smiling, it's free.",
            "Energy is everything.",
            "Good times and tan lines.",
            "Radiate positivity.",
            "Choose joy, every day.",
            "Just here for the good vibes."
    };
    /**
     * Third intro list of twelve captions about enjoying the moment, from "Life is made of little
     * moments like this." to "Life happens, capture it."
     */
    public static final String[] intro3Captions = {
            "Life is made of little moments like this.",
            "Collecting moments, not things.",
            "Enjoy the little things in life.",
            "Some moments are worth a thousand words.",
            "Living in the moment.",
            "Every day is a new page.",
            "Moments like these make life beautiful.",
            "Memories in the making.",
            "Life is short, make it sweet.",
            "Savour every moment.",
            "Today is a good day to be alive.",
            "Life happens, capture it."
    };
    /**
     * Fourth intro list of twelve short witty lines; index 0, "Witty caption loading...", ends in
     * three dots rather than a full stop.
     */
    public static final String[] intro4Captions = {
            "Witty caption loading...",
            "Plot twist.",
            "Currently unavailable.",
            "Sassy since birth.",
            "Do more of what makes you you.",
            "Too cool for a caption.",
            "No caption needed.",
            "Be a voice, not an echo.",
            "Mood: unbothered.",
            "Caption this, I dare you.",
            "Less perfection, more authenticity.",
            "Insert clever caption here."
    };
    /**
     * Fifth and last intro list of twelve motivational captions. The five intro arrays hold 60
     * lines, and the file's 55 arrays hold 660 in all.
     */
    public static final String[] intro5Captions = {
            "Dream big, work hard, stay humble.",
            "The best is yet to come.",
            "Believe you can and you're halfway there.",
            "Don't stop until you're proud.",
            "Every day is a second chance.",
            "Be the energy you want to attract.",
            "Rise above and shine bright.",
            "Difficult roads often lead to beautiful destinations.",
            "Keep going, you're getting there.",
            "Make today so awesome yesterday gets jealous.",
            "Small steps every day.",
            "Stars can't shine without darkness."
    };
}
