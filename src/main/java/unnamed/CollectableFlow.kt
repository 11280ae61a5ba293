/*
 * Flow subtype restating collect; UnsafeVariance lets covariant T reach the collector.
 */
package unnamed

interface CollectableFlow<out T> : Flow<T> {
  override suspend fun collect(collector: FlowCollector<@UnsafeVariance T>)
}
