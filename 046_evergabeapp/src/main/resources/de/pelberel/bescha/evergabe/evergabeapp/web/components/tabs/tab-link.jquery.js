/* $.fn.initTabLinkControls(): the left and right arrow keys move the focus to the previous or next tab of the same
   tab list (TabLink; Enter and Space come from actionLink). */
(function ($) {
	$.fn.initTabLinkControls = function () {
		return this.off('keydown.tabLink').on('keydown.tabLink', function (event) {
			var step = {ArrowLeft: -1, ArrowRight: 1}[event.key];
			if (!step) {
				return;
			}
			var $tabs = $(this).closest('[role=tablist], ul').find('[role=tab]');
			event.preventDefault();
			$tabs.eq(($tabs.index(this) + step) % $tabs.length).trigger('focus');
		});
	};
})(jQuery);
