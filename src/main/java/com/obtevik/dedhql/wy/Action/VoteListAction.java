/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.obtevik.dedhql.wy.Action;

public class VoteListAction {
}
