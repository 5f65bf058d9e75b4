/* $.fn.initModal({show}): makes the element a Bootstrap 3 modal and shows it when show is true (Modal). Bootstrap
   reads data-backdrop and data-keyboard from the tag; Modal shows and hides it with .modal('show') and .modal('hide'). */
(function ($) {
	$.fn.initModal = function (options) {
		return this.modal({show: !!(options && options.show)});
	};
})(jQuery);
