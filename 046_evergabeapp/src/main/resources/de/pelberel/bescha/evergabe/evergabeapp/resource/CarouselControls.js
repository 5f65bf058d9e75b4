/* CarouselControls.js: no code of the app calls a function of this script, so it defines none. */
