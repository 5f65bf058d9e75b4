/*
 * Tracks, for one template, the highest page prefix found and the free rows on each page. A
 * TreeMap of TreeSets keeps both sorted, so takeFreeRow hands out the lowest row on the lowest
 * page. Pages left without free rows are removed, which lets hasEmptyRow be a plain emptiness
 * check. pageCount stays null until the first page is seen.
 */
package de.pelberel.bescha.openingsummary.pdfform;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

class TemplateData {
	private Map<Integer, Set<Integer>> freeRowsOnPageMap = new TreeMap<Integer, Set<Integer>>();
	private Integer pageCount;

	boolean hasEmptyRow() {
		return !freeRowsOnPageMap.isEmpty();
	}

	public RowPosition takeFreeRow() {
		Map.Entry<Integer, Set<Integer>> pageWithFreeRows = freeRowsOnPageMap.entrySet().iterator().next();
		Integer page = pageWithFreeRows.getKey();
		Set<Integer> freeRows = pageWithFreeRows.getValue();
		Iterator<Integer> iterator = freeRows.iterator();
		RowPosition rowPosition = new RowPosition(page, iterator.next());
		iterator.remove();
		if (freeRows.isEmpty()) {
			freeRowsOnPageMap.remove(page);
		}
		return rowPosition;
	}

	public void addFreeRow(Integer page, Integer row) {
		if (!freeRowsOnPageMap.containsKey(page)) {
			freeRowsOnPageMap.put(page, new TreeSet<Integer>());
		}
		freeRowsOnPageMap.get(page).add(row);
	}

	public void updatePageCount(Integer page) {
		if (pageCount == null) {
			this.pageCount = page;
		} else {
			// Only grows: pages 2 then 1 leave 2.
			this.pageCount = Math.max(pageCount, page);
		}
	}

	public boolean hasPages() {
		return pageCount != null;
	}

	public Integer getPageCount() {
		return pageCount;
	}
}
