/*
 * List data item whose constructor decides whether it holds a title, round robin results or a
 * single tie; the fields not set by that constructor stay null.
 */
package de.brilavia.itf.itfapplication.ui.draws.items

import de.brilavia.itf.itfapplication.models.roundRobin.ResultsPO
import de.brilavia.itf.itfapplication.models.roundRobin.Tie
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem

class ResultsPOItem : BaseDataItem {

  var resultsPO: ResultsPO? = null

  var tie: Tie? = null

  /**
   * Title rows set neither resultsPO nor tie.
   */
  constructor(viewType: Int, title: String) : super(title, viewType, -1)
  constructor(viewType: Int, resultsPO: ResultsPO) : super("", viewType, -1) {
    this.resultsPO = resultsPO
  }

  constructor(viewType: Int, tie: Tie) : super("", viewType, -1) {
    this.tie = tie
  }
}
