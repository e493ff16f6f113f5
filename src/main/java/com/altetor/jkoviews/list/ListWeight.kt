package com.altetor.jkoviews.list

/**
 * Left: Content를 왼쪽으로 붙여서 Layout을 구성할 것인가?
 * Right: Content를 오른쪽으로 붙여서 Layout을 구성할 것인가?
 */
sealed class ListWeight {

    object Left : ListWeight()

    object Right : ListWeight()

}
