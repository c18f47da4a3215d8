/*
 * Interns formula trees so that equal FormulaNode values share one SheetNodeHolder, held in a
 * Guava LoadingCache bounded in size. parseExpression parses text into a throwaway holder, keeps
 * only its node, and trades it through getExpression for the pooled holder of an equal node.
 * ErrorNode trees and failed loads get a fresh FormulaObj instead. Each holder handed out is
 * marked with setDirty(true), so every caller holding the same pooled instance shares that flag.
 */
package com.adventnet.zoho.websheet.model;
import app.formula.ast.FormulaNode;


import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import nodes.ErrorNode;

public class ExpressionPool {

	public static final Logger LOG = Logger.getLogger(ExpressionPool.class.getName());

	// We would restrict the size of cache
	private static final long MAX_CACHE_SIZE = 16384L;
	/**
	 * 70% of 16384 is 11468.8, and cache.size() is a long, so the warning starts at 11469 entries.
	 */
	private static final double MAX_WARN_CACHE_SIZE = 11468.8;							// 70%

	private final LoadingCache<FormulaNode, SheetNodeHolder> cache;

	public ExpressionPool() {

		// The cache evicts entries past 16384 and keys on FormulaNode equals and hashCode. A miss
		// wraps the node in a new FormulaObj.
		this.cache = CacheBuilder.newBuilder().maximumSize(MAX_CACHE_SIZE).build(new CacheLoader<FormulaNode, SheetNodeHolder>() {

			@Override
			public SheetNodeHolder load(FormulaNode node) {
				return new FormulaObj(node);
			}

		});
	}

	public SheetNodeHolder parseExpression(Workbook book, String str, int row, int column, boolean isAbsolute, boolean isSimplified, CellReference.ReferenceMode style) {

		if(cache.size() > MAX_WARN_CACHE_SIZE) {
			LOG.log(Level.INFO, "Expression Pool Size approached  {0}  when tried to parse and getNode from String:  {1}", new Object[] {cache.size(), str}); // No i18N
		}

		// The simplified branch goes through parseSimple, which skips reference widening; the
		// other branch runs the full constructor with locale handling.
		SheetNodeHolder holder = (isSimplified ? FormulaObj.parseSimple(book, str, row, column, style) : new FormulaObj(book, str, row, column, isAbsolute, style));
		FormulaNode node = holder.getNode();
		// The freshly parsed holder is discarded here; if an equal node is already pooled, the
		// older holder and its tree are returned and the new tree is dropped.
		holder = getExpression(node);
		holder.setDirty(true);
		return holder;
	}

	public SheetNodeHolder getExpression(FormulaNode node) {

		SheetNodeHolder holder = null;
		try {

			// Error trees are never pooled, so each one gets its own holder.
			if(node instanceof ErrorNode) {
				holder = new FormulaObj(node);
			}
			else {
				holder = cache.get(node);
			}
		}
		catch (ExecutionException exp) {

			holder = new FormulaObj(node);
		}
		holder.setDirty(true);
		return holder;
	}
}
