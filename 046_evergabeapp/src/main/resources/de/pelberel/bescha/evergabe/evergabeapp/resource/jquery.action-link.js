/* $.fn.actionLink(callback): a link with role="button" runs its Ajax callback on Enter and Space (FallBackActionLinkBehavior). */
(function ($) {
	$.fn.actionLink = function (callback) {
		return this.off('keydown.actionLink').on('keydown.actionLink', function (event) {
			if (typeof callback === 'function' && (event.key === 'Enter' || event.key === ' ')) {
				// Keeps the browser from following the link or scrolling as well.
				event.preventDefault();
				callback();
			}
		});
	};
})(jQuery);
