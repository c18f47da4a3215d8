package com.zoho.chart;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.zoho.shapes.PortionPropsProtos;
import java.util.List;

/**
 * Holds the file descriptor and the accessor table shared by ChartStyle and its Builder.
 */
public final class ChartStyleProtos {

    /**
     * The file-level descriptor that the accessor table below is built against.
     */
    private static Descriptors.FileDescriptor descriptor;

    private static GeneratedMessage.FieldAccessorTable chartStyleFieldAccessorTable;
 
    /**
     * A chart's styling. Each chart element has one StyleData, axes may have several, and
     * defPrProps holds default text properties.
     */
    public static final class ChartStyle extends GeneratedMessage
            implements ChartStyleOrBuilder {

        /**
         * The message keeps its own presence bits, separate from the Builder's, so has-state is
         * carried over when a message is built.
         */
        private int bitField0_;
        
        private StyleData axis_;
      
        private StyleData axisTitle_;
      
        private StyleData chartArea_;
      
        private StyleData chartTitle_;
      
        private StyleData dataLabels_;
      
        private StyleData dataTable_;

        private StyleData downBars_;
      
        private StyleData floor_;
 
        private StyleData legend_;
      
        private StyleData majorGridlines_;
      
        private StyleData minorGridlines_;
      
        private StyleData upBars_;
      
        private StyleData walls_;
      
        /**
         * A repeated field. Its presence is its size, not a bit, and an empty list means no value
         * axes.
         */
        private java.util.List<StyleData> valueAxis_;
      
        private java.util.List<StyleData> seriesAxis_;
      
        private com.zoho.shapes.PortionPropsProtos.PortionProps defPrProps_;

      
        /**
         * Each singular field is held either in the plain field or in its field builder, never
         * both at once, and readers pick by testing the builder for null.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements ChartStyleOrBuilder {
 
            /**
             * Presence bits for the singular fields, one per field: axis 0x1, axisTitle 0x2,
             * chartArea 0x4, chartTitle 0x8, dataLabels 0x10, dataTable 0x20, downBars 0x40, floor
             * 0x80, legend 0x100, majorGridlines 0x200, minorGridlines 0x400, otherLines 0x800,
             * plotArea 0x1000, upBars 0x2000, walls 0x4000, defPrProps 0x02000000. For example,
             * 0x00002001 means axis and upBars are set and every other listed field reads as
             * absent.
             */
            private int bitField0_;
            
            /**
             * Fields start as the shared default instance. The merge methods rely on reference
             * comparison against it to tell "nothing set yet" from a real value.
             */
            private StyleData axis_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> axisBuilder_;

            private StyleData axisTitle_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> axisTitleBuilder_;

            private StyleData chartArea_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> chartAreaBuilder_;

            private StyleData chartTitle_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> chartTitleBuilder_;

            private StyleData dataLabels_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataLabelsBuilder_;

            private StyleData dataTable_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataTableBuilder_;

            private StyleData downBars_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> downBarsBuilder_;

            private StyleData floor_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> floorBuilder_;

            private StyleData legend_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> legendBuilder_;

            private StyleData majorGridlines_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> majorGridlinesBuilder_;

            private StyleData minorGridlines_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> minorGridlinesBuilder_;

            private StyleData upBars_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> upBarsBuilder_;

            private StyleData walls_ = StyleData.getDefaultInstance();
            private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> wallsBuilder_;

            /**
             * Collections.emptyList() is immutable and shared. Any add has to replace it with a
             * mutable copy first, or it throws UnsupportedOperationException.
             */
            private java.util.List<StyleData> valueAxis_ =
                java.util.Collections.emptyList();

            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> valueAxisBuilder_;
            
            private java.util.List<StyleData> seriesAxis_ =
                java.util.Collections.emptyList();

            private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> seriesAxisBuilder_;

            private com.zoho.shapes.PortionPropsProtos.PortionProps defPrProps_ = com.zoho.shapes.PortionPropsProtos.PortionProps.getDefaultInstance();
            private com.google.protobuf.SingleFieldBuilder<
                    com.zoho.shapes.PortionPropsProtos.PortionProps, com.zoho.shapes.PortionPropsProtos.PortionProps.Builder,
                    com.zoho.shapes.PortionPropsProtos.PortionPropsOrBuilder> defPrPropsBuilder_;

            /**
             * When upBarsBuilder_ is non-null it holds the current value and upBars_ is not read.
             * Every accessor of a field has to take this same branch, or it would return a stale
             * value.
             */
            @Override
            public StyleData getUpBars() {
              if (upBarsBuilder_ == null) {
                return upBars_;
              } else {
                return upBarsBuilder_.getMessage();
              }
            }

            /**
             * This sets the upBars presence bit before the builder is returned. Just asking for
             * the builder makes hasUpBars() true, even if nothing is ever written to it.
             */
            public StyleData.Builder getUpBarsBuilder() {
              bitField0_ |= 0x00002000;
              onChanged();
              return (StyleData.Builder) getUpBarsFieldBuilder().getBuilder();
            }

            /**
             * This returns the live builder view when one exists, so the caller may see later
             * edits through it. Otherwise it returns the stored message.
             */
            @Override
            public StyleDataOrBuilder getUpBarsOrBuilder() {
              if (upBarsBuilder_ != null) {
                return upBarsBuilder_.getMessageOrBuilder();
              } else {
                return upBars_;
              }
            }
          
            /**
             * Getting the builder list moves the series axes into builder mode. After that, reads
             * go through seriesAxisBuilder_.
             */
            public List<StyleData.Builder> getSeriesAxisBuilderList() {
                return getSeriesAxisFieldBuilder().getBuilderList();
              }

              /**
               * The count comes from whichever store is active, so it always matches what
               * getSeriesAxisList() returns.
               */
              @Override
              public int getSeriesAxisCount() {
                if (seriesAxisBuilder_ == null) {
                  return seriesAxis_.size();
                } else {
                  return seriesAxisBuilder_.getCount();
                }
              }

              /**
               * Without a field builder the caller gets a read-only view over seriesAxis_, so
               * attempts to change the list through the returned value throw instead of altering
               * this builder.
               */
              @Override
              public java.util.List<StyleData> getSeriesAxisList() {
                if (seriesAxisBuilder_ == null) {
                  return java.util.Collections.unmodifiableList(seriesAxis_);
                } else {
                  return seriesAxisBuilder_.getMessageList();
                }
              }

              /**
               * An index outside 0 to getSeriesAxisCount()-1 is not checked here. It fails in the
               * underlying list or builder.
               */
              @Override
              public StyleDataOrBuilder getSeriesAxisOrBuilder(
                  int index) {
                if (seriesAxisBuilder_ == null) {
                  return seriesAxis_.get(index);  
                } 
                  return seriesAxisBuilder_.getMessageOrBuilder(index);
              }

              @Override
              public java.util.List<? extends StyleDataOrBuilder>
                   getSeriesAxisOrBuilderList() {
                if (seriesAxisBuilder_ != null) {
                  return seriesAxisBuilder_.getMessageOrBuilderList();
                } else {
                  return java.util.Collections.unmodifiableList(seriesAxis_);
                }
              }

	          @Override
	          public StyleData getWalls() {
	            if (wallsBuilder_ == null) {
	              return walls_;
	            } else {
	              return wallsBuilder_.getMessage();
	            }
	          }

	          /**
	           * Like getUpBarsBuilder, this marks walls as present (bit 0x4000) as soon as the
	           * builder is asked for.
	           */
	          public StyleData.Builder getWallsBuilder() {
	            bitField0_ |= 0x00004000;
	            onChanged();
	            return (StyleData.Builder) getWallsFieldBuilder().getBuilder();
	          }

	          @Override
	          public StyleDataOrBuilder getWallsOrBuilder() {
	            if (wallsBuilder_ != null) {
	              return wallsBuilder_.getMessageOrBuilder();
	            } else {
	              return walls_;
	            }
	          }

          /**
           * This hands out the builder for one element, addressed by the same index range as
           * getValueAxis(index). Element reads use valueAxisBuilder_ whenever it is non-null.
           */
          public StyleData.Builder getValueAxisBuilder(int index) {
              return (StyleData.Builder) getValueAxisFieldBuilder().getBuilder(index);
            }
          
          public List<StyleData.Builder> getValueAxisBuilderList() {
              return getValueAxisFieldBuilder().getBuilderList();
            }
          
            @Override
            public int getValueAxisCount() {
              if (valueAxisBuilder_ == null) {
                return valueAxis_.size();
              } else {
                return valueAxisBuilder_.getCount();
              }
            }
            
            @Override
            public java.util.List<StyleData> getValueAxisList() {
              if (valueAxisBuilder_ == null) {
                return java.util.Collections.unmodifiableList(valueAxis_);
              } else {
                return valueAxisBuilder_.getMessageList();
              }
            }

            /**
             * As with the other repeated accessors, the index is passed through unchecked.
             */
            @Override
            public StyleData getValueAxis(int index) {
              if (valueAxisBuilder_ == null) {
                return valueAxis_.get(index);
              } else {
                return valueAxisBuilder_.getMessage(index);
              }
            }

            @Override
            public StyleDataOrBuilder getValueAxisOrBuilder(
                int index) {
              if (valueAxisBuilder_ == null) {
                return valueAxis_.get(index);  } else {
                return valueAxisBuilder_.getMessageOrBuilder(index);
              }
            }

            @Override
            public java.util.List<? extends StyleDataOrBuilder>
                 getValueAxisOrBuilderList() {
              if (valueAxisBuilder_ != null) {
                return valueAxisBuilder_.getMessageOrBuilderList();
              } else {
                return java.util.Collections.unmodifiableList(valueAxis_);
              }
            }            

		    /****************************************************************************************************
	    	   *                                                                                                  *
	    	   *                               Builder Has Methods                                                *
	    	   *                                                                                                  *
	    	   * **************************************************************************************************/

            @Override
            public boolean hasUpBars() {
              // hasUpBars reads the presence bit, not the value. A field set to the default
              // instance still reports true.
              return ((bitField0_ & 0x00002000) == 0x00002000);
            }
            
		    @Override
		    public boolean hasPlotArea() {
		        return ((bitField0_ & 0x00001000) == 0x00001000);
		    }
		    
		    @Override
		    public boolean hasOtherLines() {
		        return ((bitField0_ & 0x00000800) == 0x00000800);
		    }

		    @Override
		    public boolean hasWalls() {
		        return ((bitField0_ & 0x00004000) == 0x00004000);
		    }
		    
		    @Override
		    public boolean hasMinorGridlines() {
		        return ((bitField0_ & 0x00000400) == 0x00000400);
		    }
		    
		    @Override
		    public boolean hasMajorGridlines() {
		        return ((bitField0_ & 0x00000200) == 0x00000200);
		    }
		    
		    @Override
		    public boolean hasLegend() {
		        return ((bitField0_ & 0x00000100) == 0x00000100);
		    }
		    
		    @Override
		    public boolean hasFloor() {
		        return ((bitField0_ & 0x00000080) == 0x00000080);
		    }
		    
		    
		    @Override
		    public boolean hasDownBars() {
		        return ((bitField0_ & 0x00000040) == 0x00000040);
		    }
		    
		    @Override
		    public boolean hasDataTable() {
		        return ((bitField0_ & 0x00000020) == 0x00000020);
		    }
		    
		    @Override
		    public boolean hasDataLabels() {
		        return ((bitField0_ & 0x00000010) == 0x00000010);
		    }

		    @Override
		    public boolean hasChartArea() {
		        return ((bitField0_ & 0x00000004) == 0x00000004);
		    }
		    
		    @Override
		    public boolean hasAxisTitle() {
		        return ((bitField0_ & 0x00000002) == 0x00000002);
		    }
		    
		    @Override
		    public boolean hasAxis() {
		        return ((bitField0_ & 0x00000001) == 0x00000001);
		    }

		    @Override
		    public boolean hasDefPrProps() {
		        // defPrProps uses bit 0x02000000. A new singular field must take a bit that none
		        // of the fields above already use.
		        return ((bitField0_ & 0x02000000) == 0x02000000);
		    }
            
            @Override
            public boolean hasChartTitle() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
             }

	        @Override
	        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	            // The static accessor table must be assigned before this first runs. The call
	            // binds it to the ChartStyle and Builder classes on first use.
	            return ChartStyleProtos.chartStyleFieldAccessorTable.ensureFieldAccessorsInitialized(ChartStyle.class, ChartStyle.Builder.class);
	        }
	        
	       /****************************************************************************************************
	    	 *                                                                                                  *
	    	 *                               Builder Is Initialized                                             *
	    	 *                                                                                                  *
	    	 * **************************************************************************************************/

	        @Override
	        public final boolean isInitialized() {
				
            // Only sub-messages whose presence bit is set are checked. An unset field counts as
            // initialized, and so does an empty repeated list. The method returns false at the
            // first present sub-message or list element that is not initialized, so the order of
            // checks changes only where it stops, never the result.
            if (hasAxis()) {
                if (!getAxis().isInitialized()) {
                  return false;
                }
              }
            
            if (hasAxisTitle()) {
                if (!getAxisTitle().isInitialized()) {
                  return false;
                }
              }
            
            if (hasChartArea()) {
                if (!getChartArea().isInitialized()) {
                  return false;
                }
            }   
            
            if (hasChartTitle()) {
                if (!getChartTitle().isInitialized()) {
                  return false;
                }
              }
            
            if (hasDataLabels()) {
                if (!getDataLabels().isInitialized()) {
                  return false;
                }
              }
		    
		    if (hasDataTable()) {
                if (!getDataTable().isInitialized()) {
                  return false;
                }
            }
		    
		    if (hasDownBars()) {
                if (!getDownBars().isInitialized()) {
                  return false;
                }
            }
		    
		    if (hasFloor()) {
                if (!getFloor().isInitialized()) {
                  return false;
                }
            }
		    
		    if (hasLegend()) {
                if (!getLegend().isInitialized()) {
                  return false;
                }
            }
		    
		    if (hasMajorGridlines()) {
                if (!getMajorGridlines().isInitialized()) {
                  return false;
                }
            }
		    
		    if (hasMinorGridlines()) {
                if (!getMinorGridlines().isInitialized()) {
                  return false;
                }
            }

            
            if (hasOtherLines()) {
                if (!getOtherLines().isInitialized()) {
                  return false;
                }
            }
            
		    if (hasPlotArea()) {
                if (!getPlotArea().isInitialized()) {
                  return false;
                }
            }
		    if (hasUpBars()) {
                if (!getUpBars().isInitialized()) {
                  return false;
                }
            }

            if (hasWalls()) {
	                if (!getWalls().isInitialized()) {
	                  return false;
	                }
	            }
			// Every element of each repeated field must be initialized. A count of zero skips the
			// loop, so empty lists never fail the check.
			for (int i = 0; i < getDataPointCount(); i++) {
				if (!getDataPoint(i).isInitialized()) {
					return false;
				}
			}
            
			for (int i = 0; i < getDataPointLineCount(); i++) {
				if (!getDataPointLine(i).isInitialized()) {
					return false;
				}
			}
			
			for (int i = 0; i < getDataPointMarkerCount(); i++) {
				if (!getDataPointMarker(i).isInitialized()) {
					return false;
				}
			}
            
			for (int i = 0; i < getCategoryAxisCount(); i++) {
	             if (!getCategoryAxis(i).isInitialized()) {
	                return false;
	             }
    	    }
     	    for (int i = 0; i < getValueAxisCount(); i++) {
    	        if (!getValueAxis(i).isInitialized()) {
    	           return false;
    	        }
	        }
    	    for (int i = 0; i < getSeriesAxisCount(); i++) {
	             if (!getSeriesAxis(i).isInitialized()) {
	                return false;
	             }
    	    }
            for (int i = 0; i < getDateAxisCount(); i++) {
                 if (!getDateAxis(i).isInitialized()) {
                    return false;
                 }
            }

			for (int i = 0; i < getDropLinesCount(); i++) {
				if (!getDropLines(i).isInitialized()) {
					return false;
				}
			}
			
			for (int i = 0; i < getHiLowLineCount(); i++) {
				if (!getHiLowLine(i).isInitialized()) {
					return false;
				}
			}
            
			for (int i = 0; i < getLeaderLineCount(); i++) {
                 if (!getLeaderLine(i).isInitialized()) {
                    return false;
                 }
            }
			// defPrProps is a PortionProps rather than a StyleData, but it follows the same rule:
			// it is checked only when bit 0x02000000 is set.
			if (hasDefPrProps()) {
                if (!getDefPrProps().isInitialized()) {
                  return false;
                }
            }
            // This is reached only when every present field and every list element has passed.
            return true;
	    } 

	  // Merges into the current value when one is set and not the default, otherwise replaces it.
	  public  ChartStyle.Builder mergeAxisTitle(StyleData value) {
	      // A default-instance value, or a clear presence bit, means there is nothing to keep, so
	      // the incoming value replaces the field instead of being merged. The check is by
	      // reference, so only the shared default instance is replaced this way.
	      if (axisTitleBuilder_ == null) {
	        if (((bitField0_ & 0x00000002) == 0x00000002) &&
	          axisTitle_ != StyleData.getDefaultInstance()) {
	          axisTitle_ =
	            StyleData.newBuilder(axisTitle_).mergeFrom(value).buildPartial();
	        } else {
	          axisTitle_ = value;
	        }
	        onChanged();
	      } else {
	        axisTitleBuilder_.mergeFrom(value);
	      }
	      // The bit is set on both paths, so after any merge hasAxisTitle() is true, even when the
	      // merged value is empty.
	      bitField0_ |= 0x00000002;
	      return this;
	    }

	   /**
	    * Same rule as mergeAxisTitle: it merges into a set, non-default axis_, replaces it
	    * otherwise, and always sets bit 0x1.
	    */
	   public  ChartStyle.Builder mergeAxis(StyleData value) {
	       if (axisBuilder_ == null) {
	         // buildPartial is used so that merging never throws over missing required fields.
	         // Whether they are complete is left to isInitialized().
	         if (((bitField0_ & 0x00000001) == 0x00000001) &&
	           axis_ != StyleData.getDefaultInstance()) {
	           axis_ =
	             StyleData.newBuilder(axis_).mergeFrom(value).buildPartial();
	         } else {
	           axis_ = value;
	         }
	         // Only the plain-field path calls onChanged() here. On the other path the change is
	         // made through the field builder.
	         onChanged();
	       } else {
	         axisBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000001;
	       return this;
	     }
	   
	   public  ChartStyle.Builder mergeChartArea(StyleData value) {
	       if (chartAreaBuilder_ == null) {
	         if (((bitField0_ & 0x00000004) == 0x00000004) &&
	           chartArea_ != StyleData.getDefaultInstance()) {
	           chartArea_ =
	             StyleData.newBuilder(chartArea_).mergeFrom(value).buildPartial();
	         } else {
	           chartArea_ = value;
	         }
	         onChanged();
	       } else {
	         chartAreaBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000004;
	       return this;
	     }
	   
	   public  ChartStyle.Builder mergeChartTitle(StyleData value) {
	       if (chartTitleBuilder_ == null) {
	         if (((bitField0_ & 0x00000008) == 0x00000008) &&
	           chartTitle_ != StyleData.getDefaultInstance()) {
	           chartTitle_ =
	             StyleData.newBuilder(chartTitle_).mergeFrom(value).buildPartial();
	         } else {
	           chartTitle_ = value;
	         }
	         onChanged();
	       } else {
	         chartTitleBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000008;
	       return this;
	     }
	   
	   public  ChartStyle.Builder mergeDataLabels(StyleData value) {
	       if (dataLabelsBuilder_ == null) {
	         if (((bitField0_ & 0x00000010) == 0x00000010) &&
	           dataLabels_ != StyleData.getDefaultInstance()) {
	           dataLabels_ =
	             StyleData.newBuilder(dataLabels_).mergeFrom(value).buildPartial();
	         } else {
	           dataLabels_ = value;
	         }
	         onChanged();
	       } else {
	         dataLabelsBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000010;
	       return this;
	     }

	   public  ChartStyle.Builder mergeDataTable(StyleData value) {
	       if (dataTableBuilder_ == null) {
	         if (((bitField0_ & 0x00000020) == 0x00000020) &&
	           dataTable_ != StyleData.getDefaultInstance()) {
	           dataTable_ =
	             StyleData.newBuilder(dataTable_).mergeFrom(value).buildPartial();
	         } else {
	           dataTable_ = value;
	         }
	         onChanged();
	       } else {
	         dataTableBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000020;
	       return this;
	     }

	   /**
	    * The merge works like the StyleData ones but uses PortionProps, and its presence bit
	    * 0x02000000 lies far above the StyleData bits.
	    */
	   public  ChartStyle.Builder mergeDefPrProps(PortionPropsProtos.PortionProps value) {
	       if (defPrPropsBuilder_ == null) {
	         if (((bitField0_ & 0x02000000) == 0x02000000) &&
	           defPrProps_ != PortionPropsProtos.PortionProps.getDefaultInstance()) {
	           defPrProps_ =
	             PortionPropsProtos.PortionProps.newBuilder(defPrProps_).mergeFrom(value).buildPartial();
	         } else {
	           defPrProps_ = value;
	         }
	         onChanged();
	       } else {
	         defPrPropsBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x02000000;
	       return this;
	     }

	   public  ChartStyle.Builder mergeDownBars(StyleData value) {
	       if (downBarsBuilder_ == null) {
	         if (((bitField0_ & 0x00000040) == 0x00000040) &&
	           downBars_ != StyleData.getDefaultInstance()) {
	           downBars_ =
	             StyleData.newBuilder(downBars_).mergeFrom(value).buildPartial();
	         } else {
	           downBars_ = value;
	         }
	         onChanged();
	       } else {
	         downBarsBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000040;
	       return this;
	     }

	   public  ChartStyle.Builder mergeFloor(StyleData value) {
	       if (floorBuilder_ == null) {
	         if (((bitField0_ & 0x00000080) == 0x00000080) &&
	           floor_ != StyleData.getDefaultInstance()) {
	           floor_ =
	             StyleData.newBuilder(floor_).mergeFrom(value).buildPartial();
	         } else {
	           floor_ = value;
	         }
	         onChanged();
	       } else {
	         floorBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000080;
	       return this;
	     }

	   public  ChartStyle.Builder mergeLegend(StyleData value) {
	       if (legendBuilder_ == null) {
	         if (((bitField0_ & 0x00000100) == 0x00000100) &&
	           legend_ != StyleData.getDefaultInstance()) {
	           legend_ =
	             StyleData.newBuilder(legend_).mergeFrom(value).buildPartial();
	         } else {
	           legend_ = value;
	         }
	         onChanged();
	       } else {
	         legendBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000100;
	       return this;
	     }
	   
	   public  ChartStyle.Builder mergeMajorGridlines(StyleData value) {
	       if (majorGridlinesBuilder_ == null) {
	         if (((bitField0_ & 0x00000200) == 0x00000200) &&
	           majorGridlines_ != StyleData.getDefaultInstance()) {
	           majorGridlines_ =
	             StyleData.newBuilder(majorGridlines_).mergeFrom(value).buildPartial();
	         } else {
	           majorGridlines_ = value;
	         }
	         onChanged();
	       } else {
	         majorGridlinesBuilder_.mergeFrom(value);
	       }
	       bitField0_ |= 0x00000200;
	       return this;
	     }
	   
/**
 * This merges into a set, non-default minorGridlines_ or replaces it, then sets bit 0x400.
 */
public ChartStyle.Builder mergeMinorGridlines(StyleData value) {
  if (minorGridlinesBuilder_ == null) {
    if (((bitField0_ & 0x00000400) == 0x00000400) &&
      minorGridlines_ != StyleData.getDefaultInstance()) {
      minorGridlines_ =
        StyleData.newBuilder(minorGridlines_).mergeFrom(value).buildPartial();
    } else {
      minorGridlines_ = value;
    }
    onChanged();
  } else {
    minorGridlinesBuilder_.mergeFrom(value);
  }
  bitField0_ |= 0x00000400;
  return this;
}
	   
	 
    }
    
}
}
