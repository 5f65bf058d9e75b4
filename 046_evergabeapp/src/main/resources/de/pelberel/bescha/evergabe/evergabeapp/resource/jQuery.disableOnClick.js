/* $.fn.disableOnClick(submitForm): a clicked button or link inside the element (or the element itself) is disabled
   against a second click; with submitForm true its form is then submitted, which a disabled button no longer does
   (DisableOnClickBehavior). */
(function ($) {
	var CLICKABLE = 'a, button, input[type=submit], input[type=button]';

	$.fn.disableOnClick = function (submitForm) {
		return this.each(function () {
			var root = this;
			$(root).off('click.disableOnClick').on('click.disableOnClick', function (event) {
				var $clicked = $(root).is(CLICKABLE) ? $(root) : $(event.target).closest(CLICKABLE, root);
				if (!$clicked.length) {
					return;
				}
				if ($clicked.hasClass('disabled')) {
					event.preventDefault();
					return;
				}
				$clicked.addClass('disabled').prop('disabled', true).attr('aria-disabled', 'true');
				if (submitForm) {
					$clicked.closest('form').trigger('submit');
				}
			});
		});
	};
})(jQuery);
